package appcontext;

/** Graph module: the application instance serves as the app-wide Context. */
public final class ContextModule {
}
