package app.events;

/**
 * Posted by the home search bar: the text, the sort order, the selected category ids (comma
 * separated) and the list it is for (0 = experiences, 1 = offers).
 */
public final class SearchRequest {
    public final String searchText;
    public final Integer sortBy;
    public final String categoryIds;
    public final int mode;

    public SearchRequest(String searchText, Integer sortBy, String categoryIds, int mode) {
        this.searchText = searchText;
        this.sortBy = sortBy;
        this.categoryIds = categoryIds;
        this.mode = mode;
    }
}
