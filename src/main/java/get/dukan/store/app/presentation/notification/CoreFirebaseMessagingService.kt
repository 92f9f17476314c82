/*
 * Turns Firebase Cloud Messaging pushes into order updates, event-bus broadcasts and system
 * notifications. onMessageReceived passes the data map to handleDataMessage, and any exception
 * there falls back to a plain notification. An action containing "/vendor/pos" is handed to
 * handleDeepLink. Otherwise the map is read as JSON with an order nested in entity_details, and
 * order entities are routed by notification_stage through handleOrderEvent, which saves or removes
 * the order, publishes an AppEvent and may notify. Both notification builders, on channels "3002"
 * and "3001", take ids from the shared companion counter, and onNewToken stores and uploads the
 * FCM token.
 */
package get.dukan.store.app.presentation.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import com.dallevik.core.enum_.OrderBookingType
import com.dallevik.core.util.order.OrderStatus
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import get.cari.store.app.R
import get.dukan.store.app.data.dto.order.NotificationOrderDto
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.order.OrderInfo
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.application.MyStoreApplication
import get.dukan.store.app.presentation.notification.DeepLinkBuilder.buildPendingIntent
import get.dukan.store.app.presentation.util.AppEvent
import get.dukan.store.app.presentation.util.EventBus
import get.dukan.store.app.presentation.util.EventBusData
import get.dukan.store.app.presentation.util.deeplink.handleDeepLink
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Koin-aware messaging service; its repository, event bus and preference dependencies are injected
 * lazily, so they resolve on first use inside a callback.
 */
class CoreFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * notificationIdCounter is shared by both notification builders and post-incremented on every
     * notify. Each notification therefore gets a new id and does not replace an earlier one.
     */
    companion object {
        var notificationIdCounter = 0
        /**
         * Entry point used by this service and by the deep-link handler to post a notification on
         * the default channel.
         */
        fun postNotification(
            service: CoreFirebaseMessagingService,
            pendingIntent: PendingIntent?,
            title: String?,
            message: String?
        ) {
            // attachIntent is the inverse of MyStoreApplication.started, so the tap action is
            // attached only while the app has not been started.
            service.postDefaultNotification(
                pendingIntent,
                title,
                message,
                !MyStoreApplication.started
            )
        }
    }

    /**
     * Logs the raw data map, then lets handleDataMessage decide the outcome; the catch below
     * guarantees that a malformed payload still shows something to the user.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        Timber.d(data.toString())

        try {
            handleDataMessage(data)
        } catch (e: Exception) {
            Timber.e(e)
            // The fallback prefers the data map's title and message and uses the notification
            // payload's title and body only when those keys are absent.
            val pendingIntent = buildPendingIntent(applicationContext)
            postNotification(
                this,
                pendingIntent,
                data["title"] ?: message.notification?.title,
                data["message"] ?: message.notification?.body,

                )
        }

    }

    private fun handleDataMessage(data: Map<String, String>) {


        // An empty action or the literal "none" counts as no action; for example, action="none"
        // becomes null and the payload takes the JSON path below.
        val action = data["action"]?.takeIf { it.isNotEmpty() && it != "none" }
        // Only actions containing "/vendor/pos" go through deep-link handling; any other non-null
        // action is treated like a plain data message.
        val hasDeepLink = action != null && action.contains("/vendor/pos")

        if (hasDeepLink) {
            // Missing title or message keys become empty strings rather than null.
            val title = data["title"] ?: ""
            val message = data["message"] ?: ""

            if (!action.isNullOrBlank()) {
                // The handler receives the service, title, message and action, so it can post the
                // notification once the link has been resolved.
                handleDeepLink(
                    applicationContext, action,
                    CoreFirebaseMessagingServiceHandleDeepLinkActionsHandler(this, title, message, action)
                )
            } else {
                val pendingIntent = buildPendingIntent(applicationContext)
                postNotification(this, pendingIntent, title, message)
            }
        } else {

            // Wraps the FCM string map so the opt* getters return defaults, such as "" or 0,
            // instead of throwing on missing keys.
            val json = JSONObject(data)
            val title = json.optString("title")
            val message = json.optString("message")
            val entity = json.optString("entity")
            val id = json.optInt("entity_id")
            // entity_details holds a JSON string inside the data map, which Gson decodes into a
            // NotificationOrderDto; a parse failure propagates to onMessageReceived's fallback.
            val jsonString = json.optString("entity_details");
            val notificationOrderDto = Gson().fromJson<NotificationOrderDto>(
                jsonString,
                TypeToken.get(NotificationOrderDto::class.java)
            )
            val notificationOrder = notificationOrderDto.toNotificationOrder()
            val stage = json.optString("notification_stage")
            // Kept so the catch below can reuse the same title and body when order handling fails.
            val notification = CoreNotification(title, message, entity, notificationOrder, stage)

            // Only entity "order" reaches handleOrderEvent; any other entity just gets a default
            // notification with the payload's title and message.
            if (entity == "order")
                // A failure reading the order's info or inside handleOrderEvent is caught here, so
                // the user still gets the generic notification before the error is logged.
                try {
                    val bookingType = notificationOrder.info.bookingType

                    handleOrderEvent(title,
                        message,
                        stage,
                        notificationOrder.id,
                        notificationOrder.info.status,
                        notificationOrder.info.previousStatus,
                        bookingType)
                } catch (e: Exception) {
                    val pendingIntent = buildPendingIntent(applicationContext)
                    postNotification(
                        this,
                        pendingIntent,
                        notification.title,
                        notification.body,
                    )
                    Timber.e(e)
                }
            else {
                val pendingIntent = buildPendingIntent(applicationContext)
                postNotification(
                    this,
                    pendingIntent,
                    title,
                    message
                )
            }
        }
    }

    /**
     * Maps a notification stage to repository changes and events. "store_order_placed" and
     * "store_scheduled_transitioned_to_new" save the order and publish NEW_NOTIFICATION.
     * "store_order_cancelled" removes it. "store_order_rejected" removes it silently.
     * "store_order_completed" removes it, publishes ORDER_COMPLETED and notifies.
     * "store_order_preparing" saves it and publishes AUTO_PREPARATION_NOTIFICATION. A null or
     * unknown stage only posts a default notification.
     */
    fun handleOrderEvent(
        title: String?,
        message: String?,
        stage: String?,
        orderId: Int,
        status: Int,
        prevStatus: Int,
        bookingType: OrderBookingType
    ) {
        // A null stage makes all three flags false, so an order with no stage falls through to the
        // final else and posts a default notification.
        val newOrder = stage?.isNotBlank() == true && stage == "store_order_placed"
        val scheduledOrder =
            stage?.isNotBlank() == true && stage == "store_scheduled_transitioned_to_new"
        val cancelledOrder = stage?.isNotBlank() == true && stage == "store_order_cancelled"

        if (newOrder || scheduledOrder) {
            // The saved order carries only the id and booking type; every other field of
            // DetailedOrder and OrderInfo is null.
            orderRepository.saveOrderDetails(
                DetailedOrder(
                    id = orderId,
                    customer = null,
                    store = null,
                    info = OrderInfo(
                        code = null,
                        type = null,
                        bookingType = bookingType,
                        pickupTime = null,
                        newAt = null,
                        statusId = null,
                        previousStatusId = null,
                        deliveryStatus = null,
                        additionalInfo = null,
                        deliveryMode = null
                    ),
                    deliveryPerson = null,
                    deliveryAddress = null,
                    payment = null,
                    products = null,
                    priceItems = null, actions = null
                )
            )
            // Publishing runs in a GlobalScope coroutine, so onMessageReceived returns without
            // waiting for subscribers; the last EventBusData argument is false here.
            GlobalScope.launch {
                eventBus.publish(
                    AppEvent.NEW_NOTIFICATION,
                    EventBusData(
                        orderId = orderId,
                        status = status,
                        prevStatus = prevStatus,
                        false
                    )
                )
                Timber.tag("NEW_NOTIFICATION").d("handleOrderTransitionedToNew: ")
            }
            // While the app is running, the event bus is the only signal; the alarm-style home
            // notification is shown only when the app has not started.
            if (!MyStoreApplication.started)
                showHomeNotification(title, message)
        } else if (cancelledOrder) {
            orderRepository.removeOrder(orderId)
            // The cancellation event fires only for orders cancelled before dispatch: a prevStatus
            // below OrderStatus.DISPATCHED.code publishes it, while a dispatched or later order is
            // removed with no event.
            if (prevStatus < OrderStatus.DISPATCHED.code)
                GlobalScope.launch {
                    eventBus.publish(
                    AppEvent.ORDER_CANCELLATION,
                    EventBusData(orderId = orderId, status = status, prevStatus = prevStatus, false)
                )
                }
        } else {
            // Rejected orders are dropped from the repository with no event and no notification.
            if (stage?.isNotBlank() == true && stage == "store_order_rejected") {
                orderRepository.removeOrder(orderId)
            } else if (stage?.isNotBlank() == true && stage == "store_order_completed") {
                orderRepository.removeOrder(orderId)
                GlobalScope.launch {
                    eventBus.publish(
                        AppEvent.ORDER_COMPLETED,
                        EventBusData(
                            orderId = orderId,
                            status = status,
                            prevStatus = prevStatus,
                            false
                        )
                    )
                }
                // Completion always posts a default notification, even while the app runs; the tap
                // intent is attached only when the app has not started.
                postNotification(this, buildPendingIntent(applicationContext), title, message)
            } else if (stage?.isNotBlank() == true && stage == "store_order_preparing") {
                // Preparing orders are saved with the same id-and-booking-type-only shape as new
                // orders.
                orderRepository.saveOrderDetails(
                    DetailedOrder(
                        id = orderId,
                        customer = null,
                        store = null,
                        info = OrderInfo(
                            code = null,
                            type = null,
                            bookingType = bookingType,
                            pickupTime = null,
                            newAt = null,
                            statusId = null,
                            previousStatusId = null,
                            deliveryStatus = null,
                            additionalInfo = null,
                            deliveryMode = null
                        ),
                        deliveryPerson = null,
                        deliveryAddress = null,
                        payment = null,
                        products = null,
                        priceItems = null, actions = null
                    )
                )
                GlobalScope.launch {
                    // The boolean is true only when the booking type is SCHEDULED, so subscribers
                    // can tell scheduled auto-preparation apart from immediate orders.
                    eventBus.publish(
                        AppEvent.AUTO_PREPARATION_NOTIFICATION,
                        EventBusData(
                            orderId = orderId,
                            status = status,
                            prevStatus = prevStatus,
                            bookingType == OrderBookingType.SCHEDULED
                        )
                    )
                }
                if (!MyStoreApplication.started) showHomeNotification(title, message)
            } else {
                // Any other non-empty stage, and a null one, ends here with a plain notification.
                postNotification(this, buildPendingIntent(applicationContext), title, message)
            }
        }
    }

    /**
     * Resolved from Koin on first access and not when the service is constructed.
     */
    private val orderRepository: OrderRepository by inject()
    private val preferencesDataSource: PreferencesDataSource by inject()
    private val eventBus: EventBus by inject()
    private val userRepository: UserRepository by inject()


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("FCM token received")
        // The token is persisted before any upload, so it is kept even when no user is logged in
        // or the upload fails.
        preferencesDataSource.putString("fcm_token", token)
        token.let {
            // The upload is only attempted for a logged-in user.
            if (userRepository.isLoggedIn()) {
                // A failed upload is only logged, and the token stays stored.
                GlobalScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
                    userRepository.updateDeviceToken(it, "android")
                }
            }
        }
    }

    /**
     * Builds and posts a notification on channel "3002". attachIntent decides whether tapping it
     * fires pendingIntent.
     */
    fun postDefaultNotification(
        pendingIntent: PendingIntent?,
        title: String?,
        message: String?,
        attachIntent: Boolean
    ) {
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The second setContentText call overrides the first, so the collapsed text is the message
        // and the title appears only as the content title.
        val notificationBuilder = NotificationCompat.Builder(this, "3002")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setTicker(message)
            .setContentText(message)
            .setColor(resources.getColor(R.color.colorPrimary))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(200, 200))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(sound)

        // Tapping opens the app only while it is not already running
        if (attachIntent) {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26, sound, vibration and importance come from the channel and not from the
        // builder. Because this channel's sound is null, notifications on "3002" play no channel
        // sound.
        if (Build.VERSION.SDK_INT >= 26) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                "3002",
                getString(R.string.app_name),
                importance
            ).apply {
                setSound(null, null)
                enableLights(true)
                enableVibration(true)
                setVibrationPattern(longArrayOf(0, 1000, 500, 1000))
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
            // Creating a channel whose id already exists leaves its sound and vibration unchanged,
            // so these settings apply only the first time.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The post-increment gives each notification a new id, for example 0, then 1, so earlier
        // notifications stay visible.
        notificationManager.notify(notificationIdCounter++, notificationBuilder.build())
    }

    /**
     * Alarm-style notification for new or preparing orders. It is skipped entirely while
     * NewOrderFragment reports it is showing.
     */
    fun showHomeNotification(title: String?, message: String?) {
        if (!(NewOrderFragment.isShowing)) {
            // Tapping opens MainActivity at the home destination of bottom_nav_graph, independent
            // of any deep-link action in the payload.
            val homePendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(ComponentName(applicationContext, MainActivity::class.java))
                .setGraph(R.navigation.bottom_nav_graph)
                .setDestination(R.id.fragment_home)
                .createPendingIntent()

            val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, "3001")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setTicker(message)
                .setContentText(message)
                .setColor(resources.getColor(R.color.colorPrimary))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVibrate(longArrayOf(200, 200))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(sound)
                .setContentIntent(homePendingIntent)

            val notification = notificationBuilder.build()
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(
                    "3001",
                    getString(R.string.app_name),
                    importance
                ).apply {

                    // Channel "3001" plays a bundled raw sound with USAGE_ALARM, so it is played
                    // as an alarm rather than as a notification sound.
                    val soundUri = Uri.parse("android.resource://" + baseContext.packageName + "/" + R.raw.new_order_notification)
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                    setSound(soundUri, audioAttributes)

                    enableLights(true)
                    enableVibration(true)
                    setVibrationPattern(longArrayOf(0, 1000, 500, 1000))
                    lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                }
                // As with "3002", these sound and vibration settings are fixed once the channel
                // exists; later calls do not change them.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // Draws from the same counter as postDefaultNotification, so ids never collide between
            // the two channels.
            notificationManager.notify(notificationIdCounter++, notification)
        }
    }
}
