package core.common.base.data.error;

/**
 * Stand-in for the error base classes that no registry serves: an error of no known kind.
 */
public class UnknownBaseException extends BaseException {

    public UnknownBaseException() {
        super();
    }

    public UnknownBaseException(String message) {
        super(message);
    }
}
