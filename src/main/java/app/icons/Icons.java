package app.icons;

import kotlin.f;
import kotlin.h_2;

public abstract class Icons {

    public static final f iconSetOne =
    h_2.b(new ComponentFactory(17));

    public static final f iconSetTwo =
    h_2.b(new ComponentFactory(18));

    public static final f iconSetThree =
        h_2.b(new ComponentFactory(19));

    public static final f iconSetFour =
        h_2.b(new ComponentFactory(20));

    /**
     * Only iconSetFour is exposed. Its value is cast, so a value of another type throws
     * ClassCastException.
     */
    public static final org.jetbrains.compose.resources.f getIconSet() {
        return (org.jetbrains.compose.resources.f) iconSetFour.getValue();
    }
}
