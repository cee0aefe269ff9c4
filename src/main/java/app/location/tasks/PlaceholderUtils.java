/*
 * Applies a placeholder drawable to any Glide request builder and returns the builder for further
 * chaining.
 */
package app.location.tasks;

public final class PlaceholderUtils {
    public static <T> com.bumptech.glide.RequestBuilder<T> applyPlaceholder(int drawableRes, com.bumptech.glide.RequestBuilder<T> requestBuilder) {
        return requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().placeholder(drawableRes));
    }
}
