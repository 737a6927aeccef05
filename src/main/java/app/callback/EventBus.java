/*
 * Keeps one list of template-choice listeners for the whole process and passes each posted
 * TemplateSelectedAction to every one of them. getInstance creates the bus on its first call and
 * returns that same object afterwards, so all callers share one subscribers list. addListener
 * skips a listener that is already present and removeListener drops one. post delivers to a
 * snapshot of the list, in the order the listeners were registered.
 */
package app.callback;

import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared list of listeners for template choices. post hands the action to every listener
 * that is registered at that moment.
 */
public class EventBus {
    private static EventBus instance;

    public List<Callback<TemplateSelectedAction>> subscribers = new ArrayList<>();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void addListener(Callback<TemplateSelectedAction> listener) {
        // contains compares with equals, so registering the same callback twice leaves a single
        // entry, and that callback is called once per post.
        if (!subscribers.contains(listener)) {
            subscribers.add(listener);
        }
    }

    public void removeListener(Callback<TemplateSelectedAction> listener) {
        // Removing a listener that was never added changes nothing.
        subscribers.remove(listener);
    }

    public void post(TemplateSelectedAction action) {
        // A copy, so a listener may unsubscribe while the action is being delivered.
        for (Callback<TemplateSelectedAction> subscriber : new ArrayList<>(subscribers)) {
            subscriber.accept(action);
        }
    }
}
