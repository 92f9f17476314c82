/*
 * Holds only a public no-argument constructor, with no fields or methods.
 */
package get.dukan.store.app.presentation.util.sunmiUtil;

public class ESCUtil {
    public ESCUtil() {
    }

}
