/*
 * Holds the live data for the password screens and turns failed responses into error events.
 * PasswordCallback posts successful responses to the two result holders and sends failed ones to
 * handleFailure, which reuses one ErrorCodeManager. Call errors go straight to errorLiveData as
 * new managers. repository is a CompositeDisposable created alongside the other holders.
 */
package account.password;

import androidx.lifecycle.MutableLiveData;

import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

public final class PasswordViewModel {
  public final MutableLiveData<ErrorCodeManager> errorLiveData;
  public final ErrorCodeManager errorManager;

  public final int kind;
  public io.reactivex.disposables.CompositeDisposable repository;

  public final MutableLiveData<WebServiceResponse.successMessageResponse> forgotPasswordResult;

  public final MutableLiveData<WebServiceResponse.successMessageResponse> resetPasswordResult;

  public PasswordViewModel(int kind) {
    this.kind = kind;
    // Every kind creates the same set of new holders, so kind is only read back later by
    // getErrorLiveData.
    switch (kind) {
      case 1: {
        this.repository = new io.reactivex.disposables.CompositeDisposable();
        this.errorManager = new ErrorCodeManager();
        this.errorLiveData = new MutableLiveData<>();
        this.forgotPasswordResult = new MutableLiveData<>();
        this.resetPasswordResult = new MutableLiveData<>();
        break;
      }
      default: {
        this.repository = new io.reactivex.disposables.CompositeDisposable();
        this.errorManager = new ErrorCodeManager();
        this.errorLiveData = new MutableLiveData<>();
        this.forgotPasswordResult = new MutableLiveData<>();
        this.resetPasswordResult = new MutableLiveData<>();
        break;
      }
    }
  }

  /**
   * Publishes the shared errorManager, so each call overwrites the message and task id of the
   * object last sent. Outside session expiry the error code is taken from the response.
   */
  public void handleFailure(ResponseBase responseBase, int taskId) {
    // postValue lets this run off the main thread, and observers receive the update later, on the
    // main thread.
    if (responseBase.getErrorCode() != WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()) {
      this.errorManager.setMessage(responseBase.getMessage());
      this.errorManager.setTaskId(taskId);
      this.errorManager.setErrorCode(responseBase.getErrorCode());
      this.errorLiveData.postValue(this.errorManager);
      return;
    }

    // On session expiry the stored state is reset to defaults first, so it is already cleared by
    // the time observers see the session-expired code.
    PrefsRegistry.stateHolder.resetToDefaults();
    this.errorManager.setMessage(responseBase.getMessage());
    this.errorManager.setTaskId(taskId);
    this.errorManager.setErrorCode(WebConstant.Status.CODE_SESSION_EXPIRED.getStatus());
    this.errorLiveData.postValue(this.errorManager);
  }

  public final MutableLiveData getErrorLiveData() {
    // Both branches return the same holder, whatever kind is.
    switch (this.kind) {
      case  0: {
        return this.errorLiveData;
      }
      default:
        return this.errorLiveData;
    }
  }
}
