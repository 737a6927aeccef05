/*
 * Gives a DrawPhotoFragment the CreateFromTemplateFragment.DrawTarget type and keeps a reference
 * to it; the class declares no methods of its own.
 */
package app.screen.draw;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.telvofen.editorphoto.swarkitaba.screen.template_screen.CreateFromTemplateFragment;

public final class TemplateSelectListener implements CreateFromTemplateFragment.DrawTarget {
    public final DrawPhotoFragment fragment;

    public TemplateSelectListener(DrawPhotoFragment fragment) {
        this.fragment = fragment;
    }
}
