/*
 * Builds shared animation specs once at class load: a low-bounce SpringConfig and a default spring
 * from AnimationSpecs with the same two numbers, plus converters and a float spec wrapping them.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final SpringConfig lowBouncySpring;
    public static final SpringConfig defaultBouncySpring;
    public static final SpecConverter lowBouncyVectorConverter;
    public static final FloatSpec lowBouncyFloatSpec;
    public static final SpecConverter lowBouncyRectConverter;

    static {
        FloatVector4 floatVector4 = new FloatVector4(1, 1, 1, 1);
        lowBouncySpring = new SpringConfig(0.8f, 380.0f, floatVector4);
        VectorThreshold vectorThreshold = new VectorThreshold(floatVector4);
        defaultBouncySpring = AnimationSpecs.spring(0.8f, 380.0f, null, 4);
        // lowBouncySpring is assigned above, before the two wrappers that read it.
        lowBouncyVectorConverter = new SpecConverter(lowBouncySpring);
        lowBouncyFloatSpec = new FloatSpec(lowBouncySpring);
        lowBouncyRectConverter = new SpecConverter(vectorThreshold);
    }
}
