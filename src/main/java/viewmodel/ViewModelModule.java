package viewmodel;

/** Graph module: the destination view model, built on the destination download manager. */
public final class ViewModelModule {
}
