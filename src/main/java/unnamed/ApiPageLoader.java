/*
 * Checks Apollo GraphQL responses for errors and turns a cursor-paged response into rows for a
 * BaseQuickAdapter. loadPage reads the connection field named by getApiName through reflection on
 * an IO thread. Each edge goes through parseItem, and the last edge's cursor and the
 * pageInfo.hasNextPage flag are kept. The result is then applied to the adapter on the main
 * thread. The PagedQuery object holds the paging state: a null cursor means the first page, whose
 * rows replace the list, and a non-null cursor means later pages are appended. A PageLoadCallback
 * is also told when a load finishes.
 */
package unnamed;

import android.text.TextUtils;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.model.WvException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApiPageLoader {

    public interface PagedQuery<D, E> {

        String getApiName();

        void setCursor(String cursor);

        String getCursor();

        D parseItem(E edge);

    }

    public interface PageLoadCallback<D, E> extends PagedQuery<D, E> {

        void onComplete();

    }

    /**
     * Same as checkResponse with toasts turned on.
     */
    public static boolean isResponseValid(Response<?> data) {
        return checkResponse(data, true);
    }

    /**
     * Returns false for a null response or a response flagged with errors. Error messages are
     * joined with no separator and shown as a toast only when toast is true and the joined text is
     * not empty. A null response, or an error flag with a null error list, is sent to crash
     * reporting instead.
     */
    public static boolean checkResponse(Response<?> data, boolean toast) {
        if (data == null) {
            CrashReport.postCatchedException(new WvException("api throws, response is null"));
            return false;
        }
        if (data.hasErrors()) {
            if (data.errors() != null) {
                StringBuilder builder = new StringBuilder();
                for (com.apollographql.apollo.api.Error e : data.errors()) {
                    builder.append(e.message());
                }
                if (toast && !TextUtils.isEmpty(builder.toString())) {
                    ToastUtils.showShort(builder.toString());
                }
            } else {
                CrashReport.postCatchedException(new WvException("api throws, data.hasErrors() == true && data.errors == null"));
            }
            return false;
        }
        return true;
    }

    public static <D, E, A extends BaseViewHolder> void loadPage(Object data, BaseQuickAdapter<D, A> adapter, PagedQuery<D, E> pagedQuery) {
        // Load-more is turned back on at every call, because an earlier last or empty page turns
        // it off.
        adapter.setEnableLoadMore(true);
        // With no data, load-more is ended without touching the rows, and no PageLoadCallback is
        // called.
        if (data == null) {
            adapter.loadMoreEnd(true);
            return;
        }
        Observable.<PageResult<D>>create(emitter -> {
            PageResult<D> result = new PageResult<>();
            // If the named field or its edges are missing or empty, the result is emitted with
            // null items, which onNext handles as an empty page.
            Object pageInfoData = ReflectUtils.getField(data, pagedQuery.getApiName());
            if (pageInfoData != null) {
                List<Object> edges = (List<Object>) ReflectUtils.getValue(pageInfoData, "edges");
                if (edges != null && edges.size() != 0) {
                    ArrayList<D> items = new ArrayList<>();
                    for (int i = 0; i < edges.size(); i++) {
                        // Edges that parseItem maps to null are dropped, so items can be shorter
                        // than edges.
                        D item = pagedQuery.parseItem((E) edges.get(i));
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    result.items = items;
                    // The cursor comes from the last raw edge even when that edge was dropped. For
                    // example, with three edges where the third parses to null, two rows are added
                    // but the cursor is the third edge's.
                    result.cursor = (String) ReflectUtils.getField(edges.get(edges.size() - 1), "cursor.value");
                    result.hasNextPage = (Boolean) ReflectUtils.getField(pageInfoData, "pageInfo.hasNextPage");
                }
            }
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<PageResult<D>>() {
            @Override
            public void onComplete() {
                if (pagedQuery instanceof PageLoadCallback) {
                    ((PageLoadCallback<D, E>) pagedQuery).onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the adapter is not updated and no PageLoadCallback is
                // called.
                Logger.warn(e);
            }

            @Override
            public void onNext(PageResult<D> pageResult) {
                if (pageResult.items != null && pageResult.items.size() != 0) {
                    // A null cursor means this is the first page, so its rows replace the list.
                    // Setting the cursor afterwards makes the next call append.
                    if (pagedQuery.getCursor() == null) {
                        adapter.replaceData(pageResult.items);
                    } else {
                        adapter.addData(pageResult.items);
                    }
                    pagedQuery.setCursor(pageResult.cursor);
                    // On the last page load-more is switched off; otherwise loadMoreComplete lets
                    // the adapter ask for the next page.
                    if (!pageResult.hasNextPage) {
                        adapter.setEnableLoadMore(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page stops paging, and on the first page it also clears any rows
                    // left from before.
                    adapter.setEnableLoadMore(false);
                    if (pagedQuery.getCursor() == null) {
                        adapter.replaceData(new ArrayList<>());
                    }
                }
            }
        });
    }

    /**
     * Carries the parsed rows, the next cursor and the has-more flag from the IO thread to the
     * main thread.
     */
    public static class PageResult<T> {
        public List<T> items;
        public String cursor;
        public boolean hasNextPage;
    }

}
