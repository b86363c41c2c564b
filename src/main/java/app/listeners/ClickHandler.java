package app.listeners;

import app.adapter.SpanAdapter;

import app.toggle.ToggleHolder;

import app.permission.PermissionFragment;

import app.presenter.PermissionHost;

import app.presenter.ViewPresenter;

import app.holder.PresenterHolder;

import app.runnable.MessageRunnable;

import app.state.LoadState;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

/**
 * 通用挂件
 * 1、加载更多
 * 2、日期选择器切换
 * 3、权限页操作
 * 4、页面入口
 * 5、开关触发
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Its runtime type depends on kind, and onClick casts it to that type without checking.
     */
    public final Object target;

    public final int kind;

    /**
     * kind picks the branch in onClick: 0 load more, 1 calendar mode, 2 permission refresh, 3 page
     * entry, and any other value a toggle.
     */
    public ClickHandler(int kind, Object target) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                LoadHolder holder = (LoadHolder) target;
                LoadState state = holder.loadState;
                // 失败或已完成时点击重新进入加载中
                if (state == LoadState.Fail || state == LoadState.Complete) {
                    SpanAdapter adapter = holder.adapter;
                    // The state is set before notifyItemChanged so that the footer rebinds in the
                    // Loading look.
                    holder.loadState = LoadState.Loading;
                    // items.size() is the index just after the last item, which is the footer row.
                    adapter.notifyItemChanged(adapter.items.size());
                    holder.loadState = LoadState.Loading;
                    View attachedView = adapter.attachedView;
                    // When the adapter is not attached to a view, nothing is posted and the state
                    // stays Loading.
                    if (attachedView != null) {
                        attachedView.post(new MessageRunnable(5, holder));
                    }
                }
                break;
            }
            case 1: {
                MaterialCalendar calendar = (MaterialCalendar) target;
                // 在两种选择模式之间切换
                int selector = calendar.e;
                // Only the values 1 and 2 swap with each other; any other value leaves the mode as
                // it is.
                if (selector == 2) {
                    calendar.c(1);
                } else if (selector == 1) {
                    calendar.c(2);
                }
                break;
            }
            case 2: {
                PermissionFragment fragment = (PermissionHost) target;
                Object companion = PermissionHost.Companion;
                // 确保回调已设置
                fragment.listener.getClass();
                fragment.toRefresh();
                break;
            }
            case 3: {
                ViewPresenter presenter = ((PresenterHolder) target).presenter;
                // The entry opens only when a presenter exists and the Glide check returns false.
                if (presenter != null && !com.bumptech.glide.c.B()) {
                    presenter.owner.startVisit();
                }
                break;
            }
            default:
                ((ToggleHolder) target).toggleView.performClick();
                break;
        }
    }
}
