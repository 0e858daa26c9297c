/*
 * RxJava observer base whose subscribe and complete callbacks do nothing, so a subclass writes
 * only onNext.
 */
package com.velbera.wenzhang;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hears one result through onNext, on the main thread when subscribed behind
 * observeOn(AndroidSchedulers.mainThread()); an error arrives as onNext(null).
 */
public abstract class ResultObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are folded into onNext, so every subclass must treat a null value as a failed
        // result.
        onNext(null);
    }

    @Override
    public void onComplete() {
    }
}
