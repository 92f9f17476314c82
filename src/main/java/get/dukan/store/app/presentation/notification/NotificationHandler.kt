package get.dukan.store.app.presentation.notification

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.dallevik.core.enum_.OrderBookingType
import get.dukan.store.app.presentation.util.deeplink.DeepLinkActions
import get.dukan.store.app.presentation.view.main.MainActivity
import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

//Handles the deep link action of a push notification: order updates go to handleOrderEvent,
//any other action posts a default notification that opens MainActivity with the given url as data
class CoreFirebaseMessagingServiceHandleDeepLinkActionsHandler(
    private val service: CoreFirebaseMessagingService,
    private val title: String,
    private val body: String,
    private val actionUrl: String?
): (Boolean, DeepLinkActions) -> Unit {
    override fun invoke(isExists: Boolean, screenAction: DeepLinkActions) {
        // Order updates go to handleOrderEvent with the title and body; actionUrl is used only on
        // the other path.
        if (screenAction is DeepLinkActions.OrderUpdate) {
            service.handleOrderEvent(
                title,
                body,
                screenAction.orderNotificationStage,
                screenAction.orderId.toInt(),
                screenAction.orderStatus,
                screenAction.orderPreviousStatus,
                OrderBookingType.fromValue(screenAction.orderBookingType)
            )
        } else {
            val intent = Intent(service, MainActivity::class.java)
            // Without an action url the intent carries no data URI.
            if (actionUrl != null) {
                intent.data = Uri.parse(actionUrl)
            }
            service.postDefaultNotification(
                PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE),
                title,
                body,
                true
            )
        }
    }
}

//Reads the extended timestamp extra field (header id 0x5455) of a zip entry
class ZipExtendedTimestampReader(
    private val source: BufferedSource,
    private val lastModifiedAtSeconds: Ref.ObjectRef<Int?>,
    private val lastAccessedAtSeconds: Ref.ObjectRef<Int?>,
    private val createdAtSeconds: Ref.ObjectRef<Int?>
): (Int, Long) -> Unit {
    override fun invoke(headerId: Int, dataSize: Long) {
        // 21589 is 0x5455; any other header id is ignored here.
        if (headerId == 21589) {
            if (dataSize < 1L) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            // Only bits 0 to 2 are tested, so sign extension from toInt does not change the
            // result.
            val flags = source.readByte().toInt()
            val hasLastModified = (flags and 1) == 1
            val hasLastAccessed = (flags and 2) == 2
            val hasCreated = (flags and 4) == 4
            //one flags byte plus four bytes for each timestamp present
            var requiredSize = 1L
            if (hasLastModified) {
                requiredSize += 4L
            }
            if (hasLastAccessed) {
                requiredSize += 4L
            }
            if (hasCreated) {
                requiredSize += 4L
            }
            // Example: flags 0x05 (modified and created) needs 1 + 4 + 4 = 9 bytes. The size is
            // checked before any timestamp is read.
            if (dataSize < requiredSize) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            if (hasLastModified) {
                // Timestamps appear in the order modified, accessed, created; the reads must keep
                // that order.
                lastModifiedAtSeconds.element = source.readIntLe()
            }
            if (hasLastAccessed) {
                lastAccessedAtSeconds.element = source.readIntLe()
            }
            if (hasCreated) {
                createdAtSeconds.element = source.readIntLe()
            }
        }
    }
}

//Reads the NTFS extra field attribute 0x0001 (three file times) of a zip entry
class ZipNtfsExtraReader(
    private val lastModifiedAtFiletime: Ref.ObjectRef<Long?>,
    private val source: BufferedSource,
    private val lastAccessedAtFiletime: Ref.ObjectRef<Long?>,
    private val createdAtFiletime: Ref.ObjectRef<Long?>
): (Int, Long) -> Unit {
    override fun invoke(attributeTag: Int, attributeSize: Long) {
        // Other attribute tags are ignored here.
        if (attributeTag == 1) {
            // A value already set means tag 0x0001 appeared earlier in this field.
            if (lastModifiedAtFiletime.element != null) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            }
            // 24 bytes is three 8-byte file times.
            if (attributeSize != 24L) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            }
            lastModifiedAtFiletime.element = source.readLongLe()
            lastAccessedAtFiletime.element = source.readLongLe()
            createdAtFiletime.element = source.readLongLe()
        }
    }
}
