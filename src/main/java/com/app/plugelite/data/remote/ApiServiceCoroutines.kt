/*
 * Gives ApiService one suspend call for each of these list and tab requests. Each returns the
 * Response wrapper, whose settings and data the caller then reads. Each body passes the
 * continuation to the Java method and returns whatever that method returns: the suspend marker
 * while Retrofit waits, or the result itself.
 */
package com.app.plugelite.data.remote

import com.app.plugelite.data.hb.Response
import com.app.plugelite.data.model.response.AffiliateStore
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.data.model.response.HomeOfferModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * ApiService is Java, so Kotlin sees its Continuation methods as plain ones. These suspend twins
 * hand the caller's continuation to them, and Retrofit runs them as suspend calls.
 */

suspend fun ApiService.getAffiliateStoreUsingCoroutines(data: HashMap<String, String>): Response<ArrayList<AffiliateStore>> =
    suspendCoroutineUninterceptedOrReturn { getAffiliateStoreUsingCoroutines(data, it) }

/**
 * Takes no request map, so only the continuation is passed. The one-argument call resolves to
 * ApiService's Java method, not to this zero-argument extension.
 */
suspend fun ApiService.getEventTabs(): Response<ArrayList<GetTabs>> =
    suspendCoroutineUninterceptedOrReturn { getEventTabs(it) }

suspend fun ApiService.eventOfferListUsingCoroutines(data: HashMap<String, String>): Response<ArrayList<HomeOfferModel>> =
    suspendCoroutineUninterceptedOrReturn { eventOfferListUsingCoroutines(data, it) }

suspend fun ApiService.generalOfferListUsingCoroutines(data: HashMap<String, String>): Response<ArrayList<HomeOfferModel>> =
    suspendCoroutineUninterceptedOrReturn { generalOfferListUsingCoroutines(data, it) }

suspend fun ApiService.categoryListUsingCoroutines(data: HashMap<String, String>): Response<ArrayList<Category>> =
    suspendCoroutineUninterceptedOrReturn { categoryListUsingCoroutines(data, it) }

/**
 * As in the other functions, the caller's map is passed through unchanged. Its keys are whatever
 * the caller put in.
 */
suspend fun ApiService.eventListUsingCoroutines(data: HashMap<String, String>): Response<ArrayList<Event>> =
    suspendCoroutineUninterceptedOrReturn { eventListUsingCoroutines(data, it) }
