package app.ui.template;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvofen.editorphoto.swarkitaba.screen.template_screen.ImageResourceTemplateFragment;

/**
 * Only keeps the fragment; this class declares no methods of its own.
 */
public final class TemplateRefreshListener implements SwipeRefreshLayout.h_2
{
    public final ImageResourceTemplateFragment fragment;

    public TemplateRefreshListener(ImageResourceTemplateFragment fragment)
    {
        this.fragment = fragment;
    }
}
