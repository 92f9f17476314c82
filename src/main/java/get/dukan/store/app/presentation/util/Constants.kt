/*
 * Nests empty classes that group constants by area, such as channels, extras, shared preferences
 * and paging, with endpoint groups like auth, orders and profile one level deeper.
 */
package get.dukan.store.app.presentation.util

/*
 * Group for Constants
 */

class Constants {
    class General {
    }

    class Channels {
    }

    class Endpoints(){
        class Auth(){
        }

        class Language(){
        }

        class Countries(){
        }

        class Products(){
        }

        class Orders(){
        }

        class Profile(){
        }

        class SupportPages(){
        }
    }

    class Extras {
    }


    class SharedPreference {
    }

    class Util {
    }

    class Paging {
    }
}
