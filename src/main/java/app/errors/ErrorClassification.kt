/*
 * Classifies error codes into groups, each a map from code to an optional set of subcodes, plus
 * optional key, type and message strings. getInstance builds one shared instance on first use from
 * buildClassification, which fills the transient and login-recoverable maps with null subcode sets
 * and leaves the rest null. parseSubcodes reads the same map shape from JSON.
 */
package app.errors

import org.json.JSONArray
import org.json.JSONObject

class ErrorClassification
constructor(
    val otherCodes: Map<Int?, Set<Int?>?>?,
    val transientCodes: Map<Int?, Set<Int?>?>?,
    val loginRecoverableCodes: Map<Int?, Set<Int?>?>?,
    val errorKey: String?,
    val errorType: String?,
    val errorMessage: String?
) {
    companion object {
        private var instance: ErrorClassification? = null
        /**
         * Synchronized on the companion so two concurrent first calls cannot build two instances.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (null == instance) {
                instance = buildClassification()
            }
            return instance!!
        }

        fun buildClassification(): ErrorClassification {
            val transientErrors: MutableMap<Int?, MutableSet<Int?>?> = HashMap()
            transientErrors[2] = null
            transientErrors[4] = null
            transientErrors[9] = null
            transientErrors[17] = null
            transientErrors[341] = null
            val recoverableErrors: MutableMap<Int?, MutableSet<Int?>?> = HashMap()
            recoverableErrors[102] = null
            recoverableErrors[190] = null
            recoverableErrors[412] = null
            return ErrorClassification(
                otherCodes = null,
                transientCodes = transientErrors,
                loginRecoverableCodes = recoverableErrors,
                errorKey = null,
                errorType = null,
                errorMessage = null
            )
        }

        // Maps each non-zero "code" of "items" to its non-zero "subcodes", or to null when it has none
        fun parseSubcodes(jsonArray: JSONObject?): Map<Int?, Set<Int?>?>? {
            val subErrors = jsonArray!!.optJSONArray("items")
            // A missing "items" array throws here through !!, and an empty one returns null rather
            // than an empty map.
            if (subErrors!!.length() == 0) {
                return null
            }
            val subcodeMap: MutableMap<Int?, MutableSet<Int?>?> = HashMap()
            // Example: items [{code:5, subcodes:[1,0,2]}, {code:0}, {code:7}] gives {5:{1,2},
            // 7:null}; optInt yields 0 for absent or non-numeric values, so those are skipped.
            for (i in 0 until subErrors.length()) {
                val subError = subErrors.optJSONObject(i)
                if (subError != null) {
                    val subErrorCode = subError.optInt("code")
                    if (subErrorCode != 0) {
                        val subSubErrors = subError.optJSONArray("subcodes")
                        var subErrorSet: MutableSet<Int?>? = null
                        // An absent or empty subcodes array maps to null, but one holding only
                        // zeros maps to an empty set.
                        if (subSubErrors != null && subSubErrors.length() > 0) {
                            subErrorSet = HashSet()
                            for (j in 0 until subSubErrors.length()) {
                                val subSubError = subSubErrors.optInt(j)
                                if (subSubError != 0) {
                                    subErrorSet.add(subSubError)
                                }
                            }
                        }
                        subcodeMap[subErrorCode] = subErrorSet
                    }
                }
            }
            return subcodeMap
        }
    }
}
