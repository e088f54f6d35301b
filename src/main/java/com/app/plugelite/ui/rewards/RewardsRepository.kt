/*
 * Runs the reward-related web requests and publishes each result as an ObserverModel on its own
 * MutableLiveData, so a screen observes one stream per list. Each fetch method hands a Retrofit
 * call to HBRetrofitCore.call along with an HBSuccessCallback and an error lambda. All three
 * outcome paths, which are onFailure, onSuccess and the error lambda, end in that request's
 * notifyObserverFor method. That method wraps the settings and data in a fresh model and assigns
 * it to the stream. LiveData only allows setting value on the main thread, so these notify methods
 * must be reached there.
 */
package com.app.plugelite.ui.rewards

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.AffiliatePointWise
import com.app.plugelite.data.model.response.RewardsResponse
import com.app.plugelite.data.model.response.RewardsWiseStampoutResponse
import com.app.plugelite.data.model.response.UserPointsTransactions
import com.app.plugelite.data.model.response.UserRewardResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.google.gson.JsonElement

class RewardsRepository {

    /**
     * Each stream keeps only the latest model, so a new request replaces the previous result for
     * late observers too. The fields are var, so assigning a new MutableLiveData would leave
     * already attached observers on the old instance.
     */
    var userRewardsListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<UserRewardResponse>>>()
    var affiliateListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<AffiliatePointWise>>>()
    var affiliateRewardsListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<RewardsResponse>>>()
    /**
     * The add-rewards result items stay as raw Gson JsonElement, with no mapping to a model class.
     */
    var addUserRewardsResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()
    var rewardsWiseStampOutListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<RewardsWiseStampoutResponse>>>()
    var userPointsTransactionsListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<UserPointsTransactions>>>()


    /**
     * Both arguments have defaults, so a call with only settings posts a model whose data is null.
     * Every failure path here is reported this way.
     */
    fun notifyObserverForAffiliate(
        settings: Settings? = Settings(),
        list: ArrayList<AffiliatePointWise>? = null
    ) {
        val model = ObserverModel<ArrayList<AffiliatePointWise>>()
        model.settings = settings
        model.data = list
        // Assigning value dispatches synchronously to active observers.
        affiliateListResponseMutableLiveData.value = model
    }

    /**
     * Same as the affiliate notifier, but it feeds the affiliate rewards stream.
     */
    fun notifyObserverForAffiliateRewards(
        settings: Settings? = Settings(),
        list: ArrayList<RewardsResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<RewardsResponse>>()
        model.settings = settings
        model.data = list
        affiliateRewardsListResponseMutableLiveData.value = model
    }
    /**
     * Feeds the stamp-out stream with the same settings-plus-data pattern.
     */
    fun notifyObserverForRewardsStamptOut(
        settings: Settings? = Settings(),
        list: ArrayList<RewardsWiseStampoutResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<RewardsWiseStampoutResponse>>()
        model.settings = settings
        model.data = list
        rewardsWiseStampOutListResponseMutableLiveData.value = model
    }

    /**
     * Feeds the points transaction stream with the same settings-plus-data pattern.
     */
    fun notifyObserverForUserPointsTransaction(
        settings: Settings? = Settings(),
        list: ArrayList<UserPointsTransactions>? = null
    ) {
        val model = ObserverModel<ArrayList<UserPointsTransactions>>()
        model.settings = settings
        model.data = list
        userPointsTransactionsListResponseMutableLiveData.value = model
    }


    /**
     * Feeds the add-rewards stream, which carries the untyped JsonElement items.
     */
    fun notifyObserverForUserReward(
        settings: Settings? = Settings(),
        list: ArrayList<JsonElement>? = null
    ) {
        val model = ObserverModel<ArrayList<JsonElement>>()
        model.settings = settings
        model.data = list
        addUserRewardsResponseMutableLiveData.value = model
    }

    /**
     * Feeds the user rewards list stream.
     */
    fun notifyObserverForUserRewards(
        settings: Settings? = Settings(),
        list: ArrayList<UserRewardResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<UserRewardResponse>>()
        model.settings = settings
        model.data = list
        userRewardsListResponseMutableLiveData.value = model
    }



    /**
     * The param map is passed unchanged to addUserRewards. Whichever outcome arrives, exactly one
     * model is posted to addUserRewardsResponseMutableLiveData. The trailing lambda ignores its
     * error and reports the generic somethig_wrong string instead.
     */
    fun addUserRewards(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addUserRewards(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onFailure(code: String?, message: String?) {
                    // The !! requires a non-null message; if the callback passes null, a
                    // NullPointerException is thrown and nothing is posted.
                    notifyObserverForUserReward(Settings(Settings.FAILURE, message!!))
                }

                override fun onSuccess(response: WSListResponse<JsonElement>) {
                    // The response must carry settings. A null settings throws before any branch
                    // runs.
                    val success = response.settings!!.success
                    if (success == Settings.SUCCESS) {
                        // On success the server's own settings object and list are forwarded as
                        // they are. The data!! throws if the list is absent.
                        notifyObserverForUserReward(response.settings, response.data!!)
                    } else {
                        // Any success value other than Settings.SUCCESS is rebuilt as a new
                        // Settings with Settings.FAILURE, so only the server's message survives.
                        notifyObserverForUserReward(
                            Settings(
                                Settings.FAILURE,
                                response.settings!!.message
                            )
                        )
                    }
                }
            },
            { error ->
                notifyObserverForUserReward(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Fetches points grouped per affiliate. The flow and the null rules are the same as in
     * addUserRewards, and the result goes to affiliateListResponseMutableLiveData.
     */
    fun getAffiliateList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getAffiliateWisePoints(param),
            object : HBSuccessCallback<WSListResponse<AffiliatePointWise>>() {
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAffiliate(Settings(Settings.FAILURE, message!!))
                }

                override fun onSuccess(response: WSListResponse<AffiliatePointWise>) {
                    val success = response.settings!!.success
                    if (success == Settings.SUCCESS) {
                        // The data!! assertion means a successful response without a list throws
                        // instead of posting.
                        notifyObserverForAffiliate(response.settings, response.data!!)
                    } else {
                        notifyObserverForAffiliate(
                            Settings(
                                Settings.FAILURE,
                                response.settings!!.message
                            )
                        )
                    }
                }
            },
            { error ->
                notifyObserverForAffiliate(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }
    /**
     * Fetches rewards for an affiliate. Unlike the methods that rebuild settings, its non-success
     * branch forwards the server's settings unchanged.
     */
    fun getAffiliateRewardsList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getAffiliateRewards(param),
            object : HBSuccessCallback<WSListResponse<RewardsResponse>>() {
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAffiliateRewards(Settings(Settings.FAILURE, message!!))
                }

                override fun onSuccess(response: WSListResponse<RewardsResponse>) {
                    // Settings is read with !! directly in the condition, so a missing settings
                    // throws here.
                    if (response.settings!!.success == Settings.SUCCESS) {
                        notifyObserverForAffiliateRewards(response.settings, response.data!!)
                    } else {
                        // The posted success value is whatever the server sent, not
                        // Settings.FAILURE, and data stays null. Observers that test for FAILURE
                        // should keep this in mind.
                        notifyObserverForAffiliateRewards(response.settings)
                    }
                }
            },
            { error ->
                notifyObserverForAffiliateRewards(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }
    /**
     * Fetches the stamp-out list. A non-success response is rebuilt as Settings.FAILURE with the
     * server's message, as in addUserRewards.
     */
    fun getRewardsWiseStamptOutList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getRewardsWiseStampout(param),
            object : HBSuccessCallback<WSListResponse<RewardsWiseStampoutResponse>>() {
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForRewardsStamptOut(Settings(Settings.FAILURE, message!!))
                }

                override fun onSuccess(response: WSListResponse<RewardsWiseStampoutResponse>) {
                    val success = response.settings!!.success
                    if (success == Settings.SUCCESS) {
                        // Both the server settings and the list are passed through. A null list
                        // throws here.
                        notifyObserverForRewardsStamptOut(response.settings, response.data!!)
                    } else {
                        notifyObserverForRewardsStamptOut(
                            Settings(
                                Settings.FAILURE,
                                response.settings!!.message
                            )
                        )
                    }
                }
            },
            { error ->
                notifyObserverForRewardsStamptOut(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Fetches the user's points transactions using the same three-way outcome handling and the
     * same null assertions.
     */
    fun getUserPointsTransactionList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getUserPointsTransactions(param),
            object : HBSuccessCallback<WSListResponse<UserPointsTransactions>>() {
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForUserPointsTransaction(Settings(Settings.FAILURE, message!!))
                }

                override fun onSuccess(response: WSListResponse<UserPointsTransactions>) {
                    // A missing settings object throws before success is compared with
                    // Settings.SUCCESS.
                    val success = response.settings!!.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForUserPointsTransaction(response.settings, response.data!!)
                    } else {
                        // A non-success response is normalised to Settings.FAILURE, keeping only
                        // the server's message.
                        notifyObserverForUserPointsTransaction(
                            Settings(
                                Settings.FAILURE,
                                response.settings!!.message
                            )
                        )
                    }
                }
            },
            { error ->
                notifyObserverForUserPointsTransaction(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Fetches the user's rewards list. Like getAffiliateRewardsList, it forwards the server
     * settings as they are when success does not match.
     */
    fun getUserRewardsList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getUserRewards(param),
            object : HBSuccessCallback<WSListResponse<UserRewardResponse>>() {
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForUserRewards(Settings(Settings.FAILURE, message!!))
                }

                override fun onSuccess(response: WSListResponse<UserRewardResponse>) {
                    // This comparison is the only check on the response; a missing list is caught
                    // only by data!! on the next line.
                    if (response.settings!!.success == Settings.SUCCESS) {
                        notifyObserverForUserRewards(response.settings, response.data!!)
                    } else {
                        // The server's settings are posted with null data, so its original success
                        // value reaches observers unchanged.
                        notifyObserverForUserRewards(response.settings)
                    }
                }
            },
            { error ->
                notifyObserverForUserRewards(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }
}
