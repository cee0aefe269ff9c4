package listeners;

/**
 * Row callback of a list (accounts menu, tours, offers): a tap on the row and a tap on its
 * secondary action (directions, more), each with the adapter position.
 */
public interface AccountsItemListener {
    void onItemSelected(int position);

    void onItemAction(int position);
}
