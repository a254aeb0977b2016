/*
 * Rx helpers: += adds a disposable to a CompositeDisposable, and applySchedulers runs a Single's
 * work on the IO scheduler while delivering its result on the Android main thread.
 */
package com.norvilio.pe.wong.core.extension

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread(),
    )
