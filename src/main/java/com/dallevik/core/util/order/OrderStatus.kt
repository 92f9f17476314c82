/*
 * Lists order statuses with their numeric server codes, e.g. COMPLETED is 150.
 */
package com.dallevik.core.util.order

/** An order's status code as the server sends it. */
enum class OrderStatus(val code: Int) {
    AWAITING_PAYMENT(10),
    PROCESSING(20),
    ABANDONED(30),
    SCHEDULED(90),
    NEW(100),
    APPROVED(110),
    PREPARING(120),
    READY(130),
    DISPATCHED(140),
    COMPLETED(150),
    CANCELLED(160),
    REJECTED(170),
    FAILED(180)
}
