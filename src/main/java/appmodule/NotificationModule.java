package appmodule;

/** Graph module: the notification manager, built from the app Context. */
public final class NotificationModule {
}
