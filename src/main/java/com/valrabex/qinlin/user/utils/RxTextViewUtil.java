/*
 * Subscribes to text changes on TextViews through RxBinding and passes a callback either each new
 * text or a flag saying all the fields are filled.
 */
package com.valrabex.qinlin.user.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RxTextViewUtil {

    public interface RxTextViewListener<T>{
        void onResult(T t);
    }

    public static void textChanges(TextView observableView, final RxTextViewListener<CharSequence> callBack){
        // RxBinding emits the current text on subscription, so the callback fires once immediately
        // and then on every change.
        RxTextView.textChanges(observableView).subscribe(callBack::onResult);
    }

    public static void textChanges(final RxTextViewListener callBack,TextView...observableView){
        List<Observable<CharSequence>> list = new ArrayList<>();
        for (int i = 0; i < observableView.length; i++) {
            list.add(RxTextView.textChanges(observableView[i]));
        }
        // combineLatest waits until every view has emitted, which happens at once because of the
        // initial values, and then recomputes on any change. The result is true only when no
        // view's text is empty. With no views it never calls back.
        Observable
                .combineLatest(list, new Function<Object[], Boolean>() {
                    @Override
                    public Boolean apply(Object[] objects) throws Throwable {
                        boolean textFinished = true;
                        for (Object o : objects) {
                            if(TextUtils.isEmpty(o.toString())){
                                textFinished = false;
                            }
                        }
                        return textFinished;
                    }
                })
                .subscribe(aBoolean -> callBack.onResult(aBoolean));
    }

    public static void textChanges(Function callBack, TextView...observableView){
        List<Observable<CharSequence>> list = new ArrayList<>();
        for (int i = 0; i < observableView.length; i++) {
            list.add(RxTextView.textChanges(observableView[i]));
        }
        // The caller's Function receives the latest texts as an Object[], and its return value is
        // dropped.
        Observable.combineLatest(list,callBack).subscribe();
    }
}
