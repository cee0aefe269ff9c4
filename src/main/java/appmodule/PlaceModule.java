package appmodule;

/** Graph module: the place repository, built from the database and the app Context. */
public final class PlaceModule {
}
