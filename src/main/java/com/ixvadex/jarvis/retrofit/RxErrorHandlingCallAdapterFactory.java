/*
 * Wraps the stock RxJava 2 adapter factory: get asks it for an adapter and, when it gives one,
 * returns a wrapper that keeps the same response type and lets the stock adapter build the call's
 * Rx value. Only when that value is an Observable is its error path mapped through convert; any
 * other value, such as a Single or Flowable, comes back exactly as built.
 */
package com.ixvadex.jarvis.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapter whose Observables deliver HTTP errors (non-2xx) as RetrofitException.
 * Other errors, such as network failures, pass through unchanged.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // Null means the return type is not an Rx type, so another factory has to handle it.
        return adapter == null ? null : new RxCallAdapterWrapper<>(adapter);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Observable) {
                // onErrorResumeNext swaps only the terminal error for the converted one, so items
                // already emitted and a normal completion reach subscribers unchanged.
                return ((Observable<?>) result).onErrorResumeNext(
                        (Throwable t) -> Observable.error(convert(t)));
            }
            return result;
        }

        private static Throwable convert(Throwable t) {
            // An HttpException without a response is passed on as it is, since the
            // RetrofitException constructor reads the code, message and error body from the
            // response.
            if (t instanceof HttpException && ((HttpException) t).response() != null) {
                return new RetrofitException(((HttpException) t).response());
            }
            return t;
        }
    }
}
