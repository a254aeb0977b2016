package com.google.android.play.corecommon;

/**
 * Resource ids used by the corecommon library.
 */
public final class R {

  private R() {}

  /** Style resource ids. */
  public static final class style {
    public static final int Theme_PlayCore_Transparent = 0x7f14020a;

    private style() {}
  }
}
