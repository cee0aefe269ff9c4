/*
 * Turns the results of the forgot-password and reset-password web calls into updates on a
 * PasswordViewModel, with kind choosing the case: 0 forgot-password response, 1 forgot-password
 * error, 2 reset-password response, any other value reset-password error. Responses with a true
 * status go to the matching result live data, and the rest pass through the view model's
 * handleFailure. Errors become a new ErrorCodeManager posted on errorLiveData.
 */
package account.password;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public final class PasswordCallback implements Consumer<Object> {
  public final int kind;
  public final PasswordViewModel viewModel;

  public PasswordCallback(PasswordViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case  0: {
        // The cast throws ClassCastException unless this kind is subscribed to a
        // successMessageResponse stream.
        ResponseBase response = (WebServiceResponse.successMessageResponse) obj;
        if (response.getStatus()) {
          ((MutableLiveData) this.viewModel.forgotPasswordResult).postValue(response);
        } else {
          this.viewModel.handleFailure(response, WebConstant.WebServiceTaskId.FORGOT_PASSWORD.getTaskId());
        }
        return;
      }
      case  1: {
        Throwable error = (Throwable) obj;
        // A fresh manager is made for each error, unlike the single one handleFailure reuses, and
        // no message is set, so observers tell the cases apart by error code and task id.
        ErrorCodeManager manager = new ErrorCodeManager();
        WebConstant.Status status;
        int errorCode;
        if (error instanceof SocketTimeoutException) {
          status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER;
          errorCode = status.getStatus();
        } else if (error instanceof HttpException) {
          // An HTTP failure keeps the server's status, so a 404 reply posts error code 404;
          // timeouts and every other throwable map to the app's own status codes.
          errorCode = ((HttpException) error).code();
        } else {
          status = WebConstant.Status.CODE_UNEXPECTED_ERROR;
          errorCode = status.getStatus();
        }
        manager.setErrorCode(errorCode);
        // The task id lets observers of the shared errorLiveData tell this failure from a
        // reset-password one.
        manager.setTaskId(WebConstant.WebServiceTaskId.FORGOT_PASSWORD.getTaskId());
        this.viewModel.errorLiveData.postValue(manager);
        return;
      }
      case  2: {
        ResponseBase response = (WebServiceResponse.successMessageResponse) obj;
        if (response.getStatus()) {
          ((MutableLiveData) this.viewModel.resetPasswordResult).postValue(response);
        } else {
          this.viewModel.handleFailure(response, WebConstant.WebServiceTaskId.RESET_PASSWORD.getTaskId());
        }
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
        manager.setTaskId(WebConstant.WebServiceTaskId.RESET_PASSWORD.getTaskId());
        this.viewModel.errorLiveData.postValue(manager);
        return;
      }
    }
  }
}
