/*
 * RxJava consumer whose kind picks one of four handlers for AccountViewModel's token calls.
 * Success handlers update the shared prefs and then post the response. Error handlers map the
 * throwable to a new ErrorCodeManager, tag it with a task id and post it to updateTokenError.
 */
package app.viewmodel;

import app.prefs.PrefsRegistry;
import app.prefs.UserSessionPrefs;

import io.reactivex.functions.Consumer;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseConsumer implements Consumer<Object> {
    // Chooses the handler: 0/1 device token result/error, 2/3 refresh token result/error.
    public final int kind;
    public final AccountViewModel viewModel;

    public ResponseConsumer(AccountViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {

        switch (kind) {
            case 0:
                AccountViewModel viewModel = this.viewModel;
                WebServiceResponse.successMessageResponse response = (WebServiceResponse.successMessageResponse) result;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                UserSessionPrefs prefs = PrefsRegistry.sharedPrefs;
                boolean isSuccessful;
                // Stores in prefs whether the server reported success. The if/else yields exactly
                // getStatus().
                if (response.getStatus()) {
                    isSuccessful = true;
                } else {
                    isSuccessful = false;
                }
                prefs.setUpdatedDeviceToken(isSuccessful);
                // Posted whether or not the status was true, so observers must check the status
                // themselves.
                viewModel.successResult.postValue(response);
                return;
            case 1:
                AccountViewModel accountViewModel = this.viewModel;
                Throwable th = (Throwable) result;
                Intrinsics.checkNotNullParameter(accountViewModel, "this$0");
                // A fresh error object per failure, so earlier posts are not overwritten.
                ErrorCodeManager errorData = new ErrorCodeManager(0, null, 0, false, 15, null);
                // A timeout maps to the unable-to-connect code. An HttpException keeps its HTTP
                // status, so a 401 is posted as 401. Any other throwable becomes the
                // unexpected-error code.
                if (th instanceof SocketTimeoutException) {
                    errorData.setErrorCode(WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.getStatus());
                } else if (th instanceof HttpException) {
                    Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Error Code ", ((HttpException) th).code()), "message");
                    errorData.setErrorCode(((HttpException) th).code());
                } else {
                    errorData.setErrorCode(WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus());
                }
                // The device-token task id separates this failure from refresh failures posted to
                // the same live data.
                errorData.setTaskId(WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.getTaskId());
                accountViewModel.updateTokenError.postValue(errorData);
                return;
            case 2:
                AccountViewModel accountViewModel2 = this.viewModel;
                WebServiceResponse.GetRefreshTokenResponse response2 = (WebServiceResponse.GetRefreshTokenResponse) result;
                Intrinsics.checkNotNullParameter(accountViewModel2, "this$0");
                // The token is saved only on success. getData() must be non-null in that case.
                if (response2.getStatus()) {
                    PrefsRegistry.sharedPrefs.setToken(response2.getData().getUserToken());
                }
                // Posted whether or not the refresh succeeded.
                accountViewModel2.refreshTokenResult.postValue(response2);
                return;
            // Handles kind 3 as well as any value not matched above.
            default:
                AccountViewModel accountViewModel3 = this.viewModel;
                Throwable th2 = (Throwable) result;
                Intrinsics.checkNotNullParameter(accountViewModel3, "this$0");
                ErrorCodeManager errorData2 = new ErrorCodeManager(0, null, 0, false, 15, null);
                if (th2 instanceof SocketTimeoutException) {
                    errorData2.setErrorCode(WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.getStatus());
                } else if (th2 instanceof HttpException) {
                    errorData2.setErrorCode(((HttpException) th2).code());
                } else {
                    errorData2.setErrorCode(WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus());
                }
                // Tagged with the refresh task id so observers can tell it from device-token
                // failures.
                errorData2.setTaskId(WebConstant.WebServiceTaskId.REFRESH_TOKEN.getTaskId());
                accountViewModel3.updateTokenError.postValue(errorData2);
                return;
        }
    }
}
