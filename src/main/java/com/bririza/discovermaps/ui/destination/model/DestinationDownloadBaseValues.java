/*
 * Holds basic download bookkeeping for a destination: a total page count, a destination id, an
 * `ind` value and an error message, each with a getter and a setter.
 */
package com.bririza.discovermaps.ui.destination.model;

public class DestinationDownloadBaseValues {
    /**
     * Boxed `Integer` fields start at 0 rather than null, so getters return 0 until a setter runs,
     * but a setter may still store null.
     */
    private Integer totalPages = 0;
    private Integer destinationId = 0;
    private Integer ind = 0;
    private String errorMessage = "";

    public final Integer getDestinationId() {
        return this.destinationId;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Integer getInd() {
        return this.ind;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final void setDestinationId(Integer destinationId) {
        this.destinationId = destinationId;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setInd(Integer ind) {
        this.ind = ind;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

}
