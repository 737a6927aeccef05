/*
 * Starts a new ImageLoadTask on the fragment at each call and returns null.
 * TemplateRefreshListener passes it to runWithPermissions.
 */
package app.ui.template;

import com.telvofen.editorphoto.swarkitaba.screen.template_screen.ImageResourceTemplateFragment;

import java.util.concurrent.Callable;

public final class TemplateRetryCallable implements Callable
{
    public final ImageResourceTemplateFragment fragment;

    public TemplateRetryCallable(ImageResourceTemplateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final Object call()
    {
        // A new inner task instance is built on every call, so repeated refreshes never reuse an
        // earlier task.
        fragment.new ImageLoadTask().execute();
        return null;
    }
}
