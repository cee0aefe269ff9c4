/*
 * Callbacks for a map screen: style, visibility, padding, error reporting with a code, and a list
 * of integer items.
 */
package app.callbacks;

import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.util.ArrayList;

public interface MapStateListener {

    void setStyle(int styleVal);

    void setVisible(boolean visible);

    boolean isVisible();

    void setPadding(int top, int paddingTop);

    void onError(ErrorCodeManager errorCode, int code);

    ArrayList<Integer> getItems();
}
