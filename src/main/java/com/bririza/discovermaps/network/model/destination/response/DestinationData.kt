/*
 * Wraps a list of Datum records in a class built on LastSyncData.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.bririza.discovermaps.network.model.LastSyncData

data class DestinationData (
    var data : ArrayList<Datum>?
) : LastSyncData()
