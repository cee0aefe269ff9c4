package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** App events posted on the default EventBus reach the screens and services subscribed to them. */
public class EventBusDeliveryTest {

    public static class ForegroundListener {
        final List<Boolean> states = new ArrayList<>();

        @Subscribe
        public void onAppStateChanged(AppForegroundEvent event) {
            states.add(event.isForeground);
        }

        @Subscribe
        public void onRatingChanged(RatingChangedEvent event) {
            states.add(event.rating > 4f);
        }
    }

    @Test
    public void postedEventsReachTheSubscriber() {
        ForegroundListener listener = new ForegroundListener();
        EventBus.getDefault().register(listener);
        try {
            EventBus.getDefault().post(new AppForegroundEvent(false));
            EventBus.getDefault().post(new AppForegroundEvent(true));
            EventBus.getDefault().post(new RatingChangedEvent(4.5f));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(3, listener.states.size());
        assertEquals(Boolean.FALSE, listener.states.get(0));
        assertTrue(listener.states.get(1));
        assertTrue(listener.states.get(2));
    }
}
