package repository;

/**
 * Graph module: the repositories built on the database and the API (the account, image and
 * location repositories, the user session holder and the destination download manager).
 */
public final class RepositoryModule {
}
