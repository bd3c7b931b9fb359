package unnamed;

import com.solritro.m77.component.publish.PublishTopicActivity;

/**
 * Runs after a post was published and its success message shown: the progress dialog closes, the
 * saved draft (now published) is dropped and the publish screen closes.
 */
public class PublishSuccessAction implements Runnable {
    public final PublishTopicActivity activity;

    public PublishSuccessAction(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getProgress().dismiss();
        activity.clearDraft();
        activity.finish();
    }
}
