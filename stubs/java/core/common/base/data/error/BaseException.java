package core.common.base.data.error;

/**
 * Stand-in for the error base classes that no registry serves: the base of the app's errors.
 */
public class BaseException extends RuntimeException {

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}
