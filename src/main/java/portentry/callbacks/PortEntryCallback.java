/*
 * Feeds the outcome of the port-of-entry update and refresh-token web calls into an
 * OfferRepository's live data. Throwables become a new ErrorCodeManager whose code comes from the
 * error type and whose task id names the failed call. A refresh-token response is posted whether
 * or not it succeeded, and a successful one stores the new token first. setValue delivers at once
 * but must run on the main thread, so these consumers have to be called there.
 */
package portentry.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.prefs.PrefsRegistry;

import io.reactivex.functions.Consumer;

import app.offer.analytics.OfferRepository;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Kind picks the case: 0 update-details error, 1 refresh-token response, any other value
 * refresh-token error. Errors go to owner.errorLiveData, responses to owner.refreshTokenResult.
 */
public final class PortEntryCallback implements Consumer {
  public final int kind;
  public final OfferRepository owner;

  public PortEntryCallback(OfferRepository owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case  0: {
        Throwable error = (Throwable) obj;
        ErrorCodeManager manager = new ErrorCodeManager();
        WebConstant.Status status;
        int errorCode;
        if (error instanceof SocketTimeoutException) {
          status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER;
          errorCode = status.getStatus();
        } else if (error instanceof HttpException) {
          // HTTP failures keep the server's status, so a 401 reply is reported as error code 401.
          // A timeout maps to the unable-to-connect status, and any other throwable to the
          // unexpected-error status.
          errorCode = ((HttpException) error).code();
        } else {
          status = WebConstant.Status.CODE_UNEXPECTED_ERROR;
          errorCode = status.getStatus();
        }
        manager.setErrorCode(errorCode);
        manager.setTaskId(WebConstant.WebServiceTaskId.UPDATE_PORT_OF_ENTRY_DETAILS.getTaskId());
        ((MutableLiveData) this.owner.errorLiveData).setValue(manager);
        return;
      }
      case  1: {
        WebServiceResponse.GetRefreshTokenResponse response = (WebServiceResponse.GetRefreshTokenResponse) obj;
        if (response.getStatus()) {
          // The token is saved before the response is published, so an observer that retries a
          // request right away already uses the new token.
          PrefsRegistry.prefs.setToken(response.getData().getUserToken());
        }
        ((MutableLiveData) this.owner.refreshTokenResult).setValue(response);
        return;
      }
      default: {
        Throwable error = (Throwable) obj;
        ErrorCodeManager manager = new ErrorCodeManager();
        WebConstant.Status status;
        int errorCode;
        if (error instanceof SocketTimeoutException) {
          status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER;
          errorCode = status.getStatus();
        } else if (error instanceof HttpException) {
          errorCode = ((HttpException) error).code();
        } else {
          status = WebConstant.Status.CODE_UNEXPECTED_ERROR;
          errorCode = status.getStatus();
        }
        manager.setErrorCode(errorCode);
        // Same mapping as case 0 with the refresh-token task id, so both errors share owner.errorLiveData yet
        // stay distinguishable.
        manager.setTaskId(WebConstant.WebServiceTaskId.REFRESH_TOKEN.getTaskId());
        ((MutableLiveData) this.owner.errorLiveData).setValue(manager);
        return;
      }
    }
  }
}
