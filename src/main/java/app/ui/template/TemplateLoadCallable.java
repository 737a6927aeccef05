package app.ui.template;

import com.telvofen.editorphoto.swarkitaba.screen.template_screen.ImageResourceTemplateFragment;

import java.util.concurrent.Callable;

public final class TemplateLoadCallable implements Callable
{
    public final ImageResourceTemplateFragment fragment;

    public TemplateLoadCallable(ImageResourceTemplateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final Object call()
    {
        // A new ImageLoadTask is built on every call, so this callable can be invoked
        // repeatedly.
        fragment.new ImageLoadTask().execute();
        // Callers always get null; the work happens in the task.
        return null;
    }
}
