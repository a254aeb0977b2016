package com.melvalor.android;

public final class R {
    private R() {}

    public static final class id {

        private id(){}
        public static final int melvalor_in_app_message = 2131362508;

    }
}
