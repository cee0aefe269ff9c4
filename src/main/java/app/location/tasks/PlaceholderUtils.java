package app.location.tasks;

public final class PlaceholderUtils {
    /**
     * Applies drawableRes to requestBuilder the same way BindingObserver applies img_placeholder.
     */
    public static com.bumptech.glide.f_2 applyPlaceholder(int drawableRes, com.bumptech.glide.f_2 requestBuilder) {
        return requestBuilder.c(new i3.e_2().p(drawableRes));
    }
}
