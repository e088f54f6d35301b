/*
 * Shows the confirmation screen for one order and lets the user save its ticket images. The order
 * id comes from the fragment arguments. On the first view creation an order-details request goes
 * through the view model, and its observer fills the ticket list and the price summary. It then
 * requests affiliate settings for the order's affiliate id, and that observer shows the
 * confirmation text and closes the progress dialog. The download icon runs startTicketsDownload on
 * an IO coroutine, which saves each URL in ticketsList through downloadTicket into a folder per
 * event and, if all succeed, opens the saved files in an image viewer.
 */
package com.app.plugelite.ui.paymentconfirmed

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.model.GalleryData
import com.app.plugelite.data.model.response.EventOrderDetail
import com.app.plugelite.data.model.response.EventOrderDetails
import com.app.plugelite.data.model.response.GetAffiliateSettings
import com.app.plugelite.data.model.response.OrderEventTicket
import com.app.plugelite.databinding.FragmentPaymentConfirmedNewBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.imageviewer.ViewImagesActivity
import com.app.plugelite.ui.paymentconfirmed.adapter.OrderEventTicketsAdapter
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.checkInternetConnected
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap

class PaymentConfirmedFragment : BaseFragment(), Permission.PermissionCallback {

    /**
     * Read from the "order_id" argument in onViewCreated and sent as the order_id request field;
     * null is sent as an empty string.
     */
    var orderId: String? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Number of tickets saved by the current download run. startTicketsDownload resets it to 0,
     * and downloadTicket raises it only after a file is fully written, so comparing it with
     * ticketsList.size tells whether every ticket succeeded.
     */
    private var ticketsCount = 0
    /**
     * Taken from the first order-detail entry and sent as affiliate_id in the affiliate-settings
     * request.
     */
    var affiliateId: String? = null
    var orderEventTicketAdapter: OrderEventTicketsAdapter? = null
    /**
     * Tickets from the latest order-details response, replaced on each successful response and
     * shared with the adapter and with downloads, which read it by the same index as ticketsList.
     */
    val orderEventTicketList = ArrayList<OrderEventTicket>()
    /**
     * Combined-image URL of each ticket, appended in orderEventTicketList order; downloads walk
     * this list and take the ticket code and event title at the same index.
     */
    val ticketsList = ArrayList<String>()
    private val MEGABYTE = 1024 * 1024

    /**
     * Registers both response observers with the fragment as lifecycle owner; the first handles
     * order details and, when a detail row exists, chains the affiliate request, which the second
     * observer completes.
     */
    override fun attachObserver() {
        super.attachObserver()
        viewModel.getPaymentConfirmRepository().eventOdersDetailsResponseMutableLiveData.observe(this) {
            // The scroll container is revealed on every response, whatever its outcome.
            requireView().findViewById<NestedScrollView>(R.id.svMain).visibility = View.VISIBLE
            when (it.settings?.success) {
                // On success with order details the progress dialog is left up here; the
                // affiliate-settings observer hides it when that response arrives.
                Settings.SUCCESS -> {
                    // Records whether the affiliate request was sent, since that request's
                    // observer then closes the progress dialog; every other success path closes it
                    // below.
                    var affiliateCalled = false
                    if (it.data != null) {
                        val eventTicketBundle = it.data as EventOrderDetails
                        if (eventTicketBundle.orderEventTickets.isNotEmpty()) {
                            orderEventTicketList.clear()
                            orderEventTicketList.addAll(eventTicketBundle.orderEventTickets)
                            // The entry animation plays only while isFirstTimeLoad is true.
                            if (isFirstTimeLoad) {
                                runLayoutAnimation(
                                    requireView().findViewById(R.id.rvOrderEventTickets),
                                    R.anim.layout_animation_from_bottom
                                )
                            }
                            // A new adapter is built over the shared list on each success rather
                            // than notifying the previous one.
                            orderEventTicketAdapter =
                                OrderEventTicketsAdapter(
                                    requireActivity(), orderEventTicketList,
                                    eventTicketBundle.eventOrderItems
                                )
                            orderEventTicketList.forEach {
                                ticketsList.add(it.utCombinedImage)
                            }
                            requireView().findViewById<RecyclerView>(R.id.rvOrderEventTickets).adapter =
                                orderEventTicketAdapter

                            // Update order details if available
                            if (eventTicketBundle.eventOrderDetails != null && eventTicketBundle.eventOrderDetails!!.isNotEmpty()) {
                                // Only the first order-detail entry supplies the affiliate id and
                                // the summary fields.
                                affiliateId = eventTicketBundle.eventOrderDetails!![0].eoAffiliateId
                                setOrderEventsDetails(eventTicketBundle.eventOrderDetails!![0])
                                calAffiliateSettingsApi(affiliateId)
                                affiliateCalled = true
                            }
                        }
                    }
                    // Covers null data, an empty ticket list or no detail rows: a response with
                    // tickets but no details shows the tickets and closes the dialog here.
                    if (!affiliateCalled) {
                        baseActivity?.showProgressDialog(false)
                    }
                }

                // Failure and network error show the server's message; an authentication error
                // shows a generic string instead.
                Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }

        }

        viewModel.getPaymentConfirmRepository().getAffiliateSettingsResponseMutableLiveData.observe(this) {
            // Hidden before the outcome is checked, so the dialog closes whether the affiliate
            // request succeeds or fails.
            baseActivity?.showProgressDialog(false)
            when (it.settings?.success) {
                Settings.SUCCESS -> {
                    if (it.data != null) {
                        // Only the first settings entry is read; an empty list leaves the
                        // instruction view as laid out.
                        if ((it.data as ArrayList<GetAffiliateSettings>).isNotEmpty()) {
                            requireView().findViewById<AppCompatTextView>(
                                R.id.tvInstructionData
                            ).text =
                                (it.data as ArrayList<GetAffiliateSettings>)[0].orderConfirmationContent
                            // Empty confirmation content removes the view instead of leaving a
                            // blank gap.
                            if ((it.data as ArrayList<GetAffiliateSettings>)[0].orderConfirmationContent.isEmpty()) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvInstructionData).visibility =
                                    View.GONE
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.tvInstructionData).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }

                // Errors here only show a snackbar; the order details already on screen stay in
                // place.
                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
    }

    /**
     * Starts the download once the write-permission request is granted; other request codes are
     * ignored.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == IConstants.REQ_WRITE_PERMISSION) {
            startTicketsDownload()
        }
    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionAccessRemoved(requestCode: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            orderId = arguments?.getString("order_id")
        }
        // Toolbar setup, layout manager and the first details request run only while
        // isFirstTimeLoad is true, so a reused view does not fetch again; the click listeners
        // below are set every time.
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById(R.id.customToolbar))
            requireView().findViewById<RecyclerView>(R.id.rvOrderEventTickets).layoutManager =
                LinearLayoutManager(requireContext())
            callEventOrderDetailsApi(true)
        }

        requireView().findViewById<CustomToolbar>(R.id.customToolbar)
            .findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
                // Starts the home screen as the root of a new, cleared task and finishes the
                // current activity; onBackPressed does the same.
                val intent = Intent(requireActivity(), HomeTabActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            }

        // Tapping the icon starts the download directly, without a permission request.
        requireView().findViewById<AppCompatImageView>(R.id.ivDownloadTickets)
            .setOnClickListener {
                startTicketsDownload()
            }
    }

    /**
     * Sends the affiliate-settings request; the reply arrives through
     * getAffiliateSettingsResponseMutableLiveData in attachObserver. A null id is sent as an empty
     * string.
     */
    private fun calAffiliateSettingsApi(affId: String?) {
        val hMap = HashMap<String, String>()
        hMap["affiliate_id"] = affId.orEmpty()
        viewModel.callAffiliateSettings(hMap)

    }

    /**
     * Shows the progress dialog when showUi is true and requests order details; the first observer
     * in attachObserver handles the reply and decides when the dialog closes.
     */
    private fun callEventOrderDetailsApi(showUi: Boolean) {
        baseActivity?.showProgressDialog(showUi)
        val hMap = HashMap<String, String>()
        hMap["order_id"] = orderId.orEmpty()
        viewModel.callEventOfferList(hMap)
    }

    private fun getRandomString(length: Int): String {
        val allowedChars = '0'..'9'
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * Fills the order summary from one detail entry, prefixing money fields with the usd string.
     */
    @SuppressLint("SetTextI18n")
    private fun setOrderEventsDetails(orderDetails: EventOrderDetail) {
        requireView().findViewById<AppCompatTextView>(R.id.tvOrderId).text = orderDetails.eoOrderId
        // Converts the server timestamp from yyyy-MM-dd HH:mm:ss to a day, short month and year
        // form.
        requireView().findViewById<AppCompatTextView>(R.id.tvOrderDate).text =
            orderDetails.eoOrderDate?.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        requireView().findViewById<AppCompatTextView>(R.id.tvTicketCount).text =
            getString(R.string.items) + " " + orderDetails.eoTotalQty
        requireView().findViewById<AppCompatTextView>(R.id.tvTicketsCost).text =
            getString(R.string.usd) + " " + orderDetails.eoOrderTotal

        val paypalCharges = orderDetails.eo_paypal_charge.toDouble()
        val serviceCharges = orderDetails.eoServiceCharge.toDouble()

        // The processing fee shown is the sum of both charges: "1.5" and "0.75" give 2.25,
        // displayed after the usd prefix.
        val processingFeeTotal = paypalCharges + serviceCharges

        requireView().findViewById<AppCompatTextView>(R.id.tvProcessingFeeCost).text =
            getString(R.string.usd) + " " + processingFeeTotal
        requireView().findViewById<AppCompatTextView>(R.id.tvAmountToPayValve).text =
            getString(R.string.usd) + " " + orderDetails.eoTotalPayable
        requireView().findViewById<AppCompatTextView>(R.id.tvSubTotalCost).text =
            getString(R.string.usd) + " " + orderDetails.eoSubTotal
        // eoRedeemedAmount
        if (!orderDetails.eoRedeemedAmount.isNullOrEmpty()) {
            // The gift-discount label and value appear only when a redeemed amount is present and
            // non-empty; otherwise both are removed from the layout.
            requireView().findViewById<AppCompatTextView>(R.id.tvGiftDiscount).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvGiftDiscountValue).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvGiftDiscountValue).text =
                getString(R.string.usd) + " " + orderDetails.eoRedeemedAmount
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvGiftDiscount).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvGiftDiscountValue).visibility =
                View.GONE
        }

    }

    companion object {
        /**
         * Stores the order id under "order_id", the key onViewCreated reads back.
         */
        fun getInstance(orderId: String): PaymentConfirmedFragment {
            val fragment = PaymentConfirmedFragment()
            val args = Bundle()
            args.putString("order_id", orderId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every access, so
     * observers and request calls go through one view model.
     */
    val viewModel: PaymentConfirmedViewModel
        get() = ViewModelProvider(this)[PaymentConfirmedViewModel::class.java]


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentPaymentConfirmedNewBinding =
            createOrReloadView(inflater, R.layout.fragment_payment_confirmed_new, container)
        return binding.root
    }

    val notificationIcon: Int
        get() = R.drawable.ic_notification_small_icon

    @SuppressLint("WrongConstant")
    private fun setupChannels() {
        val adminChannelName: CharSequence = getString(R.string.tcikets)
        val adminChannelDescription = getString(R.string.tickets_downloading)
        val adminChannel: NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            adminChannel = NotificationChannel(
                "200",
                adminChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            adminChannel.description = adminChannelDescription
            adminChannel.enableLights(true)
            adminChannel.lightColor = Color.RED
            adminChannel.enableVibration(true)
            AudioAttributes.Builder().setUsage(5).build()
            notificationManager?.createNotificationChannel(adminChannel)
        }
    }

    private fun showNotification(path: String?, title: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels()
        }
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.setDataAndType(Uri.parse(path), "image/*")
        val aIntent = PendingIntent.getActivity(
            requireActivity(),
            0,
            i,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Create a Builder object using NotificationCompat
        val mBuilder = NotificationCompat.Builder(requireContext(), "200")
            .setSmallIcon(notificationIcon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.tickets_downloaded))
            .setContentText(title.toString())
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        mBuilder.setContentIntent(aIntent)
        notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager!!.notify(getRandomString(3).toInt(), mBuilder.build())
    }

    /**
     * Downloads every ticket image on a new IO-dispatcher scope and opens the saved files in
     * ViewImagesActivity once all of them succeed. Without an internet connection nothing happens
     * and no message is shown.
     */
    private fun startTicketsDownload() {
        // Reset so that only this run's successful downloads are compared with ticketsList.size.
        ticketsCount = 0
        // Collects absolute paths of files saved in this run; a failed ticket returns an empty
        // path and is left out.
        val listForImage = ArrayList<String>()
        if (checkInternetConnected(requireContext()) == true) {
            baseActivity.showProgressDialog(true)
            // Each call creates its own scope, cancelled below once the viewer starts or an error
            // is shown.
            val corouteneScope = CoroutineScope(Dispatchers.IO)
            corouteneScope.launch {
                try {
                    // Tickets are fetched one after another. If any fails, ticketsCount stays
                    // below the list size: with 3 tickets and the second failing, the counts after
                    // each step are 1, 1 and 2, so the viewer does not open, and downloadTicket
                    // has already closed the dialog.
                    ticketsList.forEachIndexed { indec, ticketUrl ->
                        val path = downloadTicket(
                            ticketUrl,
                            orderEventTicketList[indec].utTicketCode,
                            orderEventTicketList[indec].emEventTitle1
                        )
                        if (path.isNotEmpty()) {
                            listForImage.add(path)
                        }
                        // Once every ticket is saved, open them in the image viewer
                        if (ticketsCount == ticketsList.size) {
                            // UI work moves to the main thread because the loop runs on the IO
                            // dispatcher.
                            withContext(Dispatchers.Main) {
                                baseActivity.showProgressDialog(false)
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.tickets_downloaded),
                                    Toast.LENGTH_LONG
                                ).show()
                                val intent =
                                    Intent(requireActivity(), ViewImagesActivity::class.java)
                                val imageList = ArrayList<GalleryData>()
                                listForImage.forEach {
                                    val sModel = GalleryData()
                                    sModel.imageUrl = it
                                    imageList.add(sModel)
                                }
                                // The viewer receives the saved paths as GalleryData items under
                                // "gallery_data", starting at position 0.
                                intent.putParcelableArrayListExtra("gallery_data", imageList)
                                intent.putExtra("position", 0)
                                startActivity(intent)
                                corouteneScope.cancel()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions that downloadTicket does not handle itself; isAdded is
                    // checked so requireActivity is not called on a detached fragment.
                    withContext(Dispatchers.Main) {
                        if (!isAdded) return@withContext
                        baseActivity.showProgressDialog(false)
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.somethig_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        corouteneScope.cancel()

                    }
                }
            }
        }
    }

    /**
     * Saves one ticket image as the ticket code plus .jpg, in a folder named after the title
     * inside the app's external Pictures directory, and returns its absolute path, raising
     * ticketsCount only on success. Malformed URLs and I/O errors, including a path rejected by
     * requireWithin, close the progress dialog, show a toast and return an empty string.
     */
    suspend fun downloadTicket(
        ticketUrl: String?,
        ticketCode: String?,
        title: String?,
    ): String {
        var count: Int
        try {
            val url = URL(ticketUrl)
            // This first connection only supplies the content length for progress logging; the
            // data is read from a second connection opened by openStream below.
            val conection = url.openConnection()
            conection.connect()
            val lenghtOfFile = conection.contentLength

            val picturesDir: File? =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // Each event title gets its own folder, keeping tickets of different events apart.
            val dir: File = File(picturesDir, title)
            // The folder must resolve inside the Pictures directory; allowSame accepts a title
            // that resolves to the directory itself, such as ".", while ".." resolves to its
            // parent and is rejected.
            requireWithin(picturesDir ?: File(""), dir, true)
            // mkdir creates only this last level; a failure is only logged, and the write below
            // then fails with an IOException handled in the catch.
            if (!dir.exists()) {
                if (dir.mkdir()) {
                    Log.i("Info", "Folder succesfully created");
                } else {
                    Log.i("Info", "Failed to create folder");
                }
            } else {
                Log.i("Info", "Folder already exists");
            }

            // An existing file with the same ticket code is overwritten, since FileOutputStream
            // truncates it.
            val file: File = File(dir, "$ticketCode.jpg")
            // Rejects ticket codes that would place the file outside the event folder, such as one
            // starting with a separator and ".."; the file may not equal the folder.
            requireWithin(dir, file, false)

            // Both streams are closed on every path, before the count below.
            FileOutputStream(file).use { output ->
                BufferedInputStream(url.openStream(), 8192).use { input ->
                    val data = ByteArray(1024)
                    // Copied in 1024-byte chunks; read returns -1 at end of stream, and each
                    // chunk's byte count is added to total.
                    var total = 0
                    while (input.read(data).also { count = it } != -1) {
                        total += count
                        output.write(data, 0, count)
                        // The percentage is integer division of bytes so far by the content
                        // length: 512000 of 1024000 bytes logs 50.
                        val progress = (total * 100 / lenghtOfFile).toString()
                        Log.i("Info", "Progress: $progress")
                    }
                }
            }
            // Reached only after both streams close without an exception, so a partly written file
            // does not count as a success.
            ticketsCount++
            return file.absolutePath
        } catch (e: MalformedURLException) {
            // Handlers switch to the main thread for the dialog and toast because this runs on the
            // caller's IO dispatcher.
            withContext(Dispatchers.Main) {
                baseActivity?.showProgressDialog(false)
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.somethig_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
            e.printStackTrace()
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                baseActivity?.showProgressDialog(false)
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.somethig_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
            e.printStackTrace()
        }
        // The empty path tells startTicketsDownload the ticket failed, so it is left out of the
        // viewer list.
        return ""
    }

    /**
     * Throws IOException unless target's canonical path lies strictly inside base, or equals it
     * when allowSame is true; canonical paths resolve ".." segments and symbolic links before the
     * comparison.
     */
    private fun requireWithin(base: File, target: File, allowSame: Boolean) {
        val basePath = base.canonicalFile.path
        val targetPath = target.canonicalFile.path
        // A separator is appended to the base so a sibling sharing its prefix does not match: with
        // base /data/Pic, /data/Pic/a passes but /data/Pictures does not; trimEnd keeps a base
        // already ending in a separator, such as /, from gaining a second one.
        val inside = targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
        if (!inside && !(allowSame && targetPath == basePath)) {
            throw IOException("Ticket path is outside of its folder")
        }
    }

    /**
     * Same navigation as the toolbar back icon: the home screen in a cleared task, with this
     * activity finished.
     */
    override fun onBackPressed(): Boolean {
        val intent = Intent(requireActivity(), HomeTabActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
        return false
    }
}
