/*
 * Implements a two-argument callback whose behaviour is fixed by type. Type 0 receives a Product
 * and a Boolean from a products page and forwards them to changeProductStatus on the
 * ProductsActiveFragment's view model. Any other type is a fold step over a coroutine context with
 * a SafeCollector as the target. That step takes the running count and one context element and
 * returns the count plus one when the element matches the collector's context. It returns
 * Integer.MIN_VALUE for a mismatched element that is not a Job, and throws for a Job outside the
 * collector's Job hierarchy.
 */
package get.dukan.store.app.presentation.view.products.pages;

import get.dukan.store.app.domain.model.products.Product;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ProductsPageStatusAction implements Function2 {
    public final int type;

    public final Object target;

    public ProductsPageStatusAction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ProductsActiveFragment productsActiveFragment = (ProductsActiveFragment) this.target;
                Product product = (Product) obj;
                boolean active = ((Boolean) obj2).booleanValue();
                productsActiveFragment.getViewModel().changeProductStatus(product, active);
                return Unit.INSTANCE;
            default:
                // Counts context elements matching the collector's context; emissions from another coroutine are rejected
                SafeCollector safeCollector = (SafeCollector) this.target;
                int intValue = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key<?> key = element.getKey();
                CoroutineContext coroutineContext = safeCollector.collectContext;
                CoroutineContext.Element element2 = coroutineContext.get(key);
                // Elements other than the Job are matched by identity. The same instance adds one,
                // so a count of 2 becomes 3, while any other instance yields Integer.MIN_VALUE,
                // which stays negative through the small later increments.
                if (key != Job.Key) {
                    if (element == element2) {
                        return Integer.valueOf(intValue + 1);
                    }
                    return Integer.MIN_VALUE;
                }
                Job job = (Job) element2;
                Job job2 = (Job) element;
                // Walks up from the emitting Job through ScopeCoroutine parents. The walk stops
                // when it reaches the collector's Job, meets a Job that is not a ScopeCoroutine,
                // or runs out of parents and lands on null. A scope coroutine is therefore treated
                // as the same coroutine as its parent.
                while (true) {
                    Job job3 = null;
                    if (job2 != null) {
                        if (job2 == job) {
                            job2 = job;
                            break;
                        } else if (!(job2 instanceof ScopeCoroutine)) {
                            break;
                        } else {
                            ChildHandle childHandle = (ChildHandle) ((ScopeCoroutine) job2).getParentHandle$kotlinx_coroutines_core();
                            if (childHandle != null) {
                                job3 = childHandle.getParent();
                            }
                            job2 = job3;
                        }
                    } else {
                        job2 = null;
                        break;
                    }
                }
                // Reaching the collector's Job counts as a match. When the collector has no Job, a
                // walk that ends at null also matches but adds nothing, so the count is returned
                // unchanged.
                if (job2 == job) {
                    if (job != null) {
                        intValue++;
                    }
                    return Integer.valueOf(intValue);
                }
                // Any other outcome, including a walk stopped at a Job that is not a
                // ScopeCoroutine, throws an IllegalStateException naming both Jobs.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
