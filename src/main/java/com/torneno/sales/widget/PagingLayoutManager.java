/*
 * A vertical LinearLayoutManager that signals when scrolling nears the end of the list. Each
 * scroll step whose last visible item is within the final three positions pushes a value into a
 * subject. A subscription made in onAttachedToWindow relays that value to the PageEndListener, and
 * onDetachedFromWindow disposes it, so signals reach the listener only while attached. The
 * listener is read at delivery time, and since every scroll step near the end emits, it can be
 * called many times for one page end.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import logging.Logger;

/** 末尾付近までスクロールしたときにページ終端を通知するLayoutManager */
public class PagingLayoutManager extends LinearLayoutManager {

  /**
   * Emits each time the list is scrolled near its end, so every page end reaches the listener.
   */
  private final PublishSubject<Object> pageEndSubject = PublishSubject.create();
  /**
   * Starts as an empty disposable so that dispose works even if detach comes before any attach.
   */
  private Disposable scrollDisposable = Disposables.empty();
  private PageEndListener listener;


  public interface PageEndListener {
    void onPageEnd();
  }


  public PagingLayoutManager(Context context) {
    super(context, VERTICAL, false);
  }


  public PagingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }


  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

    // Example: with 20 items the threshold is 17, so emitting starts once position 17, 18 or 19 is
    // the last one visible.
    if (findLastVisibleItemPosition() >= getItemCount() - 3 && listener != null) {
      pageEndSubject.onNext(Boolean.TRUE);
    }
    // The check above uses the visible range from before this scroll is applied.
    return super.scrollVerticallyBy(dy, recycler, state);
  }


  @Override
  public void onAttachedToWindow(final RecyclerView view) {
    super.onAttachedToWindow(view);
    // Each attach makes a new subscription. A PublishSubject delivers only values emitted after
    // subscribing, so near-end signals sent while detached are lost.
    scrollDisposable = pageEndSubject.subscribeWith(new DisposableObserver<Object>() {
      @Override
      public void onNext(final Object pageEnd) {
        if (listener != null) {
          listener.onPageEnd();
        }
      }


      // The subject never ends or fails.
      @Override
      public void onError(final Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    });
  }


  @Override
  public void onDetachedFromWindow(final RecyclerView view, final RecyclerView.Recycler recycler) {
    super.onDetachedFromWindow(view, recycler);
    scrollDisposable.dispose();
  }


  public void setPageEndListener(PageEndListener listener) {
    this.listener = listener;
  }

  @Override
  public void onRestoreInstanceState(final Parcelable state) {
    Logger.info("onRestoreInstanceState");
    super.onRestoreInstanceState(state);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Logger.info("onSaveInstanceState");
    return super.onSaveInstanceState();
  }
}
