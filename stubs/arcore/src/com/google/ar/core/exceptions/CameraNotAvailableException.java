// Stand-in for com.google.ar.core.exceptions.CameraNotAvailableException (ARCore 1.56.0; there is no AR camera here).
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
        super();
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
