package app.ui.template;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvofen.editorphoto.swarkitaba.screen.template_screen.ImageResourceTemplateFragment;

import app.ui.screen.BaseActivity;

/**
 * Pull to refresh: starts the list again from its first page and reloads the image paths.
 */
public final class TemplateRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final ImageResourceTemplateFragment fragment;

    public TemplateRefreshListener(ImageResourceTemplateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh()
    {
        // Same route as TemplateLoadRunnable: the host must be a BaseActivity, and a failure is
        // printed and the reload skipped.
        try {
            ((BaseActivity) fragment.getActivity()).runWithPermissions(
                    new TemplateRetryCallable(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
