package event;

import com.torneno.sales.model.Information;

/**
 * EventBus event: an information item was tapped in the news list (posted by its item view
 * model); the news tab opens its detail.
 */
public class NotificationItemClickEvent {
    public final Information information;

    public NotificationItemClickEvent(Information information) {
        this.information = information;
    }
}
