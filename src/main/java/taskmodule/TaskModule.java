package taskmodule;

/** Graph module: the WorkManager worker factory, built on the destination download manager. */
public final class TaskModule {
}
