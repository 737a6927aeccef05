/*
 * Runs a template image load through the host activity's runWithPermissions, passing a
 * TemplateLoadCallable that starts a fresh ImageLoadTask. The host activity must be a
 * BaseActivity.
 */
package app.ui.template;

import com.telvofen.editorphoto.swarkitaba.screen.template_screen.ImageResourceTemplateFragment;

import app.ui.screen.BaseActivity;

import java.util.Objects;

public final class TemplateLoadRunnable implements Runnable
{
    public final ImageResourceTemplateFragment fragment;

    public TemplateLoadRunnable(ImageResourceTemplateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        // A null fragment throws here, outside the try, so the exception propagates to the caller.
        Objects.requireNonNull(fragment);
        // A host that is not a BaseActivity, or a null activity, is caught here; the error is
        // printed and no load starts.
        try {
            ((BaseActivity) fragment.getActivity()).runWithPermissions(
                    new TemplateLoadCallable(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
