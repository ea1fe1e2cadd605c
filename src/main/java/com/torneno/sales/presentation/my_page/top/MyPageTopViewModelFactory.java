package com.torneno.sales.presentation.my_page.top;

import app.api.AccountRepository;

import app.support.GsonParser;

import dagger.internal.Factory;

public abstract class MyPageTopViewModelFactory implements Factory<MyPageTopViewModelImpl> {

    /**
     * The result has no analyticsTracker until MyPageTopViewModelInjector sets it.
     */
    public static MyPageTopViewModelImpl create(AccountRepository useCase, GsonParser errorHandler) {
        return new MyPageTopViewModelImpl(useCase, errorHandler);
    }


}
