package app.events;

/** Posted after a profile image upload; imagePath is empty when there is no new image. */
public final class ProfileImageEvent {
    public final String imagePath;
    public final boolean isSuccess;

    public ProfileImageEvent(String imagePath, boolean isSuccess) {
        this.imagePath = imagePath;
        this.isSuccess = isSuccess;
    }
}
