/*
 * Registers a /math command tree of calculator subcommands and replies to each with a text
 * component. register builds one literal branch per operation, each a chain of double (or word)
 * arguments ending in an executes lambda. The lambda reads the parsed values back by the names
 * used when the tree was built, calls the matching private static helper, passes the returned
 * component to func_197030_a and returns 1. The helpers do the arithmetic and wrap the result
 * through answerAssembler or errorMessage, which add an "Answer = " or "Error: " prefix. No state
 * is shared between commands apart from the dispatcher handed to register.
 */
package selvimex.math.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Holds no fields and every member is static; each helper depends only on its arguments, except
 * random, which draws from Math.random.
 */
public final class MathCommand {
    /**
     * Adds the root literal math and all of its subcommands to the given dispatcher in a single
     * register call.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // Every branch has the same shape: a literal naming the operation, then its arguments in
        // the order the helper takes them, with executes attached only to the last argument, so
        // input that stops short of the full argument list has nothing to run.
        dispatcher.register(Commands.func_197057_a("math")
            .then(Commands.func_197057_a("add").then(Commands.func_197056_a("opperand1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("opperand2", DoubleArgumentType.doubleArg()).executes(context -> {
                    // The names passed to getDouble must match the names given when the arguments
                    // were defined, character for character; a mismatch surfaces only when the
                    // command runs, as a failed argument lookup.
                    context.getSource().func_197030_a(add(DoubleArgumentType.getDouble(context, "opperand1"), DoubleArgumentType.getDouble(context, "opperand2")), false);
                    // Brigadier takes the returned int as the command's result; every branch
                    // returns 1 whether the helper produced an answer or an error message.
                    return 1;
                }))))
            .then(Commands.func_197057_a("subtract").then(Commands.func_197056_a("opperand1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("opperand2", DoubleArgumentType.doubleArg()).executes(context -> {
                    // Argument order matters here: subtract receives opperand1 first, so 10 4
                    // yields 6.0 while 4 10 yields -6.0.
                    context.getSource().func_197030_a(subtract(DoubleArgumentType.getDouble(context, "opperand1"), DoubleArgumentType.getDouble(context, "opperand2")), false);
                    return 1;
                }))))
            .then(Commands.func_197057_a("multiply").then(Commands.func_197056_a("opperand1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("opperand2", DoubleArgumentType.doubleArg()).executes(context -> {
                    context.getSource().func_197030_a(multiply(DoubleArgumentType.getDouble(context, "opperand1"), DoubleArgumentType.getDouble(context, "opperand2")), false);
                    return 1;
                }))))
            .then(Commands.func_197057_a("divide").then(Commands.func_197056_a("opperand1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("opperand2", DoubleArgumentType.doubleArg()).executes(context -> {
                    context.getSource().func_197030_a(divide(DoubleArgumentType.getDouble(context, "opperand1"), DoubleArgumentType.getDouble(context, "opperand2")), false);
                    return 1;
                }))))
            .then(Commands.func_197057_a("remainder").then(Commands.func_197056_a("opperand1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("opperand2", DoubleArgumentType.doubleArg()).executes(context -> {
                    context.getSource().func_197030_a(remainder(DoubleArgumentType.getDouble(context, "opperand1"), DoubleArgumentType.getDouble(context, "opperand2")), false);
                    return 1;
                }))))
            .then(Commands.func_197057_a("sqrt").then(Commands.func_197056_a("num", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(sqrt(DoubleArgumentType.getDouble(context, "num")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("power").then(Commands.func_197056_a("num1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("num2", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                    // The literal is power but the helper is pow; num1 is the base and num2 the
                    // exponent.
                    context.getSource().func_197030_a(pow(DoubleArgumentType.getDouble(context, "num1"), DoubleArgumentType.getDouble(context, "num2")), false);
                    return 1;
                }))))
            .then(Commands.func_197057_a("random").then(Commands.func_197056_a("min", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("max", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        context.getSource().func_197030_a(random(DoubleArgumentType.getDouble(context, "min"), DoubleArgumentType.getDouble(context, "max")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("log10").then(Commands.func_197056_a("num", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(log10(DoubleArgumentType.getDouble(context, "num")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("ln").then(Commands.func_197056_a("num", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(ln(DoubleArgumentType.getDouble(context, "num")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("exp").then(Commands.func_197056_a("num", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(exp(DoubleArgumentType.getDouble(context, "num")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("nthRt").then(Commands.func_197056_a("num", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("nthRt", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        // The second argument shares its name with the literal nthRt; getDouble
                        // still resolves it, because only argument nodes, not literals, are stored
                        // as named arguments in the context.
                        context.getSource().func_197030_a(nthRt(DoubleArgumentType.getDouble(context, "num"), DoubleArgumentType.getDouble(context, "nthRt")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("sin").then(Commands.func_197056_a("angle (rad)", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    // The argument name contains a space and parentheses; it is used purely as a
                    // lookup key, so it must be spelled identically in the tree and in getDouble.
                    context.getSource().func_197030_a(sin(DoubleArgumentType.getDouble(context, "angle (rad)")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("cos").then(Commands.func_197056_a("angle (rad)", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(cos(DoubleArgumentType.getDouble(context, "angle (rad)")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("tan").then(Commands.func_197056_a("angle (rad)", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(tan(DoubleArgumentType.getDouble(context, "angle (rad)")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("asin").then(Commands.func_197056_a("opposite", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("hypotenuse", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        // Two sides are passed instead of a ratio; the helper divides opposite by
                        // hypotenuse before taking the arcsine, so swapping them changes the
                        // answer.
                        context.getSource().func_197030_a(asin(DoubleArgumentType.getDouble(context, "opposite"), DoubleArgumentType.getDouble(context, "hypotenuse")), false);
                        return 1;
                        }))))
            .then(Commands.func_197057_a("acos").then(Commands.func_197056_a("adjacent", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("hypotenuse", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        context.getSource().func_197030_a(acos(DoubleArgumentType.getDouble(context, "adjacent"), DoubleArgumentType.getDouble(context, "hypotenuse")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("atan").then(Commands.func_197056_a("opposite", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("adjacent", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        context.getSource().func_197030_a(atan(DoubleArgumentType.getDouble(context, "opposite"), DoubleArgumentType.getDouble(context, "adjacent")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("sind").then(Commands.func_197056_a("angle (deg)", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    // Degree branches mirror the radian ones above; conversion to radians happens
                    // inside the helper, not here.
                    context.getSource().func_197030_a(sind(DoubleArgumentType.getDouble(context, "angle (deg)")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("cosd").then(Commands.func_197056_a("angle (deg)", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(cosd(DoubleArgumentType.getDouble(context, "angle (deg)")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("tand").then(Commands.func_197056_a("angle (deg)", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    context.getSource().func_197030_a(tand(DoubleArgumentType.getDouble(context, "angle (deg)")), false);
                    return 1;
                })))
            .then(Commands.func_197057_a("asind").then(Commands.func_197056_a("opposite", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("hypotenuse", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        context.getSource().func_197030_a(asind(DoubleArgumentType.getDouble(context, "opposite"), DoubleArgumentType.getDouble(context, "hypotenuse")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("acosd").then(Commands.func_197056_a("adjacent", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("hypotenuse", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        context.getSource().func_197030_a(acosd(DoubleArgumentType.getDouble(context, "adjacent"), DoubleArgumentType.getDouble(context, "hypotenuse")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("atand").then(Commands.func_197056_a("opposite", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("adjacent", DoubleArgumentType.doubleArg())
                    .executes(context -> {
                        context.getSource().func_197030_a(atand(DoubleArgumentType.getDouble(context, "opposite"), DoubleArgumentType.getDouble(context, "adjacent")), false);
                        return 1;
                    }))))
            .then(Commands.func_197057_a("derive").then(Commands.func_197056_a("coefficient", DoubleArgumentType.doubleArg())
                            .then(Commands.func_197056_a("variable", StringArgumentType.word())
                            .then(Commands.func_197056_a("exponent", DoubleArgumentType.doubleArg())
                                .executes(context -> {
                                    // variable is read with StringArgumentType.word, so it is a
                                    // single unquoted token such as x that is only pasted into the
                                    // reply text; coefficient and exponent stay doubles.
                                    context.getSource().func_197030_a(derive(DoubleArgumentType.getDouble(context, "coefficient"), StringArgumentType.getString(context, "variable"), DoubleArgumentType.getDouble(context, "exponent")), false);
                                    return 1;
                                })))))
            .then(Commands.func_197057_a("integrate").then(Commands.func_197056_a("coefficient", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("variable", StringArgumentType.word())
                        .then(Commands.func_197056_a("exponent", DoubleArgumentType.doubleArg())
                            .executes(context -> {
                                context.getSource().func_197030_a(integrate(DoubleArgumentType.getDouble(context, "coefficient"), StringArgumentType.getString(context, "variable"), DoubleArgumentType.getDouble(context, "exponent")), false);
                                return 1;
                            })))))
            .then(Commands.func_197057_a("zeros").then(Commands.func_197056_a("a", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("b", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("c", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            // a, b and c are the coefficients of a*x^2 + b*x + c in that order,
                            // matching the parameters of zeros.
                            context.getSource().func_197030_a(zeros(DoubleArgumentType.getDouble(context, "a"), DoubleArgumentType.getDouble(context, "b"), DoubleArgumentType.getDouble(context, "c")), false);
                            return 1;
                        })))))
            .then(Commands.func_197057_a("dotProduct3d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z2", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            // The six values are the first vector's x, y, z followed by the
                            // second's; all the 3d vector and distance branches share this layout.
                            context.getSource().func_197030_a(dotProduct3d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "z1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2"), DoubleArgumentType.getDouble(context, "z2")), false);
                            return 1;
                        }))))))))
            .then(Commands.func_197057_a("crossProduct3d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z1", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                            .then(Commands.func_197056_a("z2", DoubleArgumentType.doubleArg())
                                .executes(context -> {
                                    context.getSource().func_197030_a(crossProduct3d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "z1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2"), DoubleArgumentType.getDouble(context, "z2")), false);
                                    return 1;
                                }))))))))
            .then(Commands.func_197057_a("addVector3d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z1", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                            .then(Commands.func_197056_a("z2", DoubleArgumentType.doubleArg())
                                .executes(context -> {
                                    context.getSource().func_197030_a(addVector3d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "z1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2"), DoubleArgumentType.getDouble(context, "z2")), false);
                                    return 1;
                                }))))))))
            .then(Commands.func_197057_a("subtractVector3d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z1", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                            .then(Commands.func_197056_a("z2", DoubleArgumentType.doubleArg())
                                .executes(context -> {
                                    context.getSource().func_197030_a(subtractVector3d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "z1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2"), DoubleArgumentType.getDouble(context, "z2")), false);
                                    return 1;
                                }))))))))
            .then(Commands.func_197057_a("dotProduct2d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            // The 2d branches use the same layout with z dropped: x1 y1 x2 y2.
                            context.getSource().func_197030_a(dotProduct2d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2")), false);
                            return 1;
                        }))))))
            .then(Commands.func_197057_a("crossProduct2d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            context.getSource().func_197030_a(crossProduct2d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2")), false);
                            return 1;
                        }))))))
            .then(Commands.func_197057_a("addVector2d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            context.getSource().func_197030_a(addVector2d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2")), false);
                            return 1;
                        }))))))
            .then(Commands.func_197057_a("subtractVector2d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            context.getSource().func_197030_a(subtractVector2d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2")), false);
                            return 1;
                        }))))))
            .then(Commands.func_197057_a("lengthVector3d").then(Commands.func_197056_a("x", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            context.getSource().func_197030_a(lengthVector3d(DoubleArgumentType.getDouble(context, "x"), DoubleArgumentType.getDouble(context, "y"), DoubleArgumentType.getDouble(context, "z")), false);
                            return 1;
                        })))))
            .then(Commands.func_197057_a("lengthVector2d").then(Commands.func_197056_a("x", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("y", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            context.getSource().func_197030_a(lengthVector2d(DoubleArgumentType.getDouble(context, "x"), DoubleArgumentType.getDouble(context, "y")), false);
                            return 1;
                        }))))
            .then(Commands.func_197057_a("distance3d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z1", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("z2", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            context.getSource().func_197030_a(distance3d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "z1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2"), DoubleArgumentType.getDouble(context, "z2")), false);
                            return 1;
                        }))))))))
            .then(Commands.func_197057_a("distance2d").then(Commands.func_197056_a("x1", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("y1", DoubleArgumentType.doubleArg())
                    .then(Commands.func_197056_a("x2", DoubleArgumentType.doubleArg())
                        .then(Commands.func_197056_a("y2", DoubleArgumentType.doubleArg())
                            .executes(context -> {
                                context.getSource().func_197030_a(distance2d(DoubleArgumentType.getDouble(context, "x1"), DoubleArgumentType.getDouble(context, "y1"), DoubleArgumentType.getDouble(context, "x2"), DoubleArgumentType.getDouble(context, "y2")), false);
                                return 1;
                            }))))))
        );
    }

    /**
     * Every numeric answer passes through here; the double is appended with Java's default string
     * conversion, so 6 prints as 6.0 and very large or small values switch to exponent form such
     * as 1.0E10. The whole message, number included, is what gets passed to the component.
     */
    private static TranslationTextComponent answerAssembler(double answer) {
        return new TranslationTextComponent("Answer = " + answer);
    }

    /**
     * Used for 3d vector results; the text after the prefix comes from Vec3d.toString, so its
     * format is whatever that class produces.
     */
    private static TranslationTextComponent answerAssembler(Vec3d answer) {
        return new TranslationTextComponent("Answer = " + answer.toString());
    }

    /**
     * Used where the result is already text: imaginary square roots, symbolic derivatives and
     * integrals, quadratic roots and 2d vectors.
     */
    private static TranslationTextComponent answerAssembler(String answer) {
        return new TranslationTextComponent("Answer = " + answer);
    }

    /**
     * Builds the reply for nthRt, log10 and ln when the input is rejected; it has the same type as
     * an answer, so the caller sends it the same way and still returns 1.
     */
    private static TranslationTextComponent errorMessage(String error) {
        return new TranslationTextComponent("Error: " + error);
    }

    private static TranslationTextComponent add(double num1, double num2) {
        // Sums with ordinary double rounding, so 0.1 0.2 prints as 0.30000000000000004.
        return answerAssembler(num1+num2);
    }

    private static TranslationTextComponent subtract(double num1, double num2) {
        return answerAssembler(num1-num2);
    }

    private static TranslationTextComponent multiply(double num1, double num2) {
        // Products beyond about 1.8e308 overflow to Infinity without any exception.
        return answerAssembler(num1*num2);
    }

    private static TranslationTextComponent divide(double num1, double num2) {
        // Double division by zero does not throw: 1 0 gives Infinity, -1 0 gives -Infinity and 0 0
        // gives NaN, and that text is what the reply shows.
        return answerAssembler(num1/num2);
    }

    private static TranslationTextComponent remainder(double num1, double num2) {
        // Java's % on doubles keeps the sign of num1: 7 3 gives 1.0, -7 3 gives -1.0 and 7.5 2
        // gives 1.5.
        return answerAssembler(num1%num2);
    }

    private static TranslationTextComponent random(double min, double max) {
        // Math.random lies in [0, 1), so scaling by max - min + 1 and shifting by min covers [min,
        // max + 1), and floor turns that into a whole number. For min 1 and max 6 the width is 6,
        // the value lies in [1, 7), and the answer is one of 1.0 through 6.0.
        return answerAssembler(Math.floor(Math.random() * (max - min + 1) + min));
    }

    private static TranslationTextComponent sqrt(double num) {
        // Negative input is answered as an imaginary value rather than NaN: -9 takes the square
        // root of 9 and appends i, giving the text 3.0i.
        if (num < 0) {
            return answerAssembler(Math.sqrt(Math.abs(num)) + "i");
        } else {
            // Zero and positive input take the real path; 2 gives 1.4142135623730951.
            return answerAssembler(Math.sqrt(num));
        }
    }

    private static TranslationTextComponent nthRt(double num, double nthRoot) {
        // The check looks only at num, so every negative num gets the error text whatever nthRoot
        // is; nthRoot 3 produces the wording "3.0th root".
        if (num < 0) {
            return errorMessage("cannot take the " + nthRoot + "th root of a negative number.");
        } else {
            // 1/nthRoot is double division because nthRoot is a double, so num 8 and nthRoot 3
            // give Math.pow(8, 0.333...), which is 2.0.
            return answerAssembler(Math.pow(num, 1/nthRoot));
        }
    }

    private static TranslationTextComponent pow(double num1, double num2) {
        // Math.pow accepts a negative base with a whole exponent, so -2 3 gives -8.0, while a
        // negative base with a fractional exponent gives NaN.
        return answerAssembler(Math.pow(num1, num2));
    }

    private static TranslationTextComponent log10(double num) {
        // Zero and negative input are turned away before Math.log10, which would otherwise return
        // -Infinity or NaN.
        if (num <= 0) {
            return errorMessage("answer is undefined");
        } else {
            // For example, 1000 gives 3.0.
            return answerAssembler(Math.log10(num));
        }
    }

    private static TranslationTextComponent ln(double num) {
        // Same domain rule as log10; positive input goes to Math.log, the natural logarithm, so 1
        // gives 0.0.
        if (num <= 0) {
            return errorMessage("answer is undefined");
        } else {
            return answerAssembler(Math.log(num));
        }
    }

    private static TranslationTextComponent exp(double num) {
        // Inputs above about 709.78 overflow, so exp of 710 prints Infinity.
        return answerAssembler(Math.exp(num));
    }

    private static TranslationTextComponent sin(double num) {
        // Takes radians directly with no conversion; 0 gives 0.0.
        return answerAssembler(Math.sin(num));
    }

    private static TranslationTextComponent cos(double num) {
        return answerAssembler(Math.cos(num));
    }

    private static TranslationTextComponent tan(double num) {
        // tan of a typed value near pi/2 gives a very large finite number rather than Infinity,
        // because pi/2 has no exact double.
        return answerAssembler(Math.tan(num));
    }

    private static TranslationTextComponent asin(double opp, double hypo) {
        // The ratio opp/hypo must lie in [-1, 1]; outside that range Math.asin returns NaN.
        // Opposite 1 and hypotenuse 2 give about 0.5236 radians.
        return answerAssembler(Math.asin(opp/hypo));
    }

    private static TranslationTextComponent acos(double adj, double hypo) {
        // Same [-1, 1] range rule; adjacent 1 and hypotenuse 2 give about 1.0472 radians.
        return answerAssembler(Math.acos(adj/hypo));
    }

    private static TranslationTextComponent atan(double opp, double adj) {
        // Only the ratio reaches Math.atan, so results fall in (-pi/2, pi/2): 1 1 and -1 -1 both
        // give about 0.7854. A zero adjacent makes the ratio plus or minus Infinity and the answer
        // plus or minus pi/2, or NaN when opposite is also zero.
        return answerAssembler(Math.atan(opp/adj));
    }

    private static TranslationTextComponent sind(double num) {
        // Degrees are converted before Math.sin and the conversion is not exact: 180 gives about
        // 1.2e-16 rather than 0.0.
        return answerAssembler(Math.sin(Math.toRadians(num)));
    }

    private static TranslationTextComponent cosd(double num) {
        // For the same reason, 90 gives about 6.1e-17.
        return answerAssembler(Math.cos(Math.toRadians(num)));
    }

    private static TranslationTextComponent tand(double num) {
        // 90 gives a very large finite value, about 1.6e16, not Infinity.
        return answerAssembler(Math.tan(Math.toRadians(num)));
    }

    private static TranslationTextComponent asind(double opp, double hypo) {
        // Takes the radian arcsine of opp/hypo and converts it to degrees; opposite 1 and
        // hypotenuse 2 give about 30.
        return answerAssembler(Math.toDegrees(Math.asin(opp/hypo)));
    }

    private static TranslationTextComponent acosd(double adj, double hypo) {
        // Adjacent 1 and hypotenuse 2 give about 60 degrees; ratios outside [-1, 1] stay NaN
        // through the conversion.
        return answerAssembler(Math.toDegrees(Math.acos(adj/hypo)));
    }

    private static TranslationTextComponent atand(double opp, double adj) {
        // Results fall in (-90, 90) degrees; opposite 1 and adjacent 1 give about 45.
        return answerAssembler(Math.toDegrees(Math.atan(opp/adj)));
    }

    private static TranslationTextComponent derive(double coeff, String var, double pow) {
        // Applies the power rule to coeff*var^pow; for pow 1 the variable drops out and only the
        // coefficient is returned, so 5 x 1 gives 5.0.
        if (pow == 1) {
            return answerAssembler(coeff);
        } else if (pow == 0) {
            // A constant term has derivative zero; the int literal widens to double, so the reply
            // reads Answer = 0.0.
            return answerAssembler(0);
        } else {
            // Multiplication binds before the string concatenation, so coeff * pow is computed
            // first, and the parentheses keep pow - 1 numeric: 3 x 2 gives 6.0x^1.0.
            return answerAssembler(coeff * pow + var + "^" + (pow - 1));
        }
    }

    private static TranslationTextComponent integrate(double coeff, String var, double pow) {
        // The exact comparison with -1 catches the one exponent where the power rule would divide
        // by zero; that case prints coeff * ln|var| + C, so 2 x -1 gives 2.0 * ln|x| + C.
        if (pow == -1) {
            return answerAssembler(coeff + " * ln|" + var + "|" + " + C");
        } else {
            // coeff / (pow + 1) is evaluated as a number before concatenation, and the parentheses
            // around the later pow + 1 stop it being appended as text: 3 x 2 gives 1.0x^3.0 + C.
            return answerAssembler(coeff / (pow + 1) + var + "^" + (pow + 1) + " + C");
        }
    }

    /**
     * Quadratic formula for a*x^2 + b*x + c. The sign of the discriminant b^2 - 4ac picks between
     * two real roots, one repeated root, or a complex pair. For example, 1 -3 2 gives a
     * discriminant of 1 and roots 2.0 and 1.0.
     */
    private static TranslationTextComponent zeros(double a, double b, double c) {
        // The discriminant is compared exactly with zero below, so rounding decides whether a
        // nearly repeated root lands in the two-root or the complex branch.
        double discriminant = Math.pow(b,2) - (4*a*c);
        if (discriminant > 0) {
            // Both roots divide by 2*a, so an a of 0 yields Infinity, -Infinity or NaN roots; with
            // positive a, root1 (the +sqrt one) is the larger.
            double root1 = (-b+Math.sqrt(discriminant))/(2*a);
            double root2 = (-b-Math.sqrt(discriminant))/(2*a);
            return answerAssembler("the equation intersects the x-axis at " + root1 + " and " + root2);
        } else if (discriminant == 0) {
            // With discriminant zero the square-root term vanishes; 1 2 1 gives -1.0, and 1 0 0
            // gives -0.0 because negating 0.0 gives negative zero.
            double root1 = (-b)/(2*a);
            return answerAssembler("the equation intersects the x-axis at " + root1);
        } else {
            // complex roots
            double realPart = (-b)/(2*a);
            // Math.abs makes the discriminant positive so the square root is real; 1 2 5 gives
            // discriminant -16, real part -1.0 and imaginary part 2.0, printed as -1.0 + 2.0i and
            // -1.0 - 2.0i. With negative a the imaginary part is negative, so the signs in the
            // text flip.
            double imaginaryPart = Math.sqrt(Math.abs(discriminant))/(2*a);
            return answerAssembler("the equation intersects the x-axis at " + realPart + " + " + imaginaryPart + "i" + " and " + realPart + " - " + imaginaryPart + "i");
        }
    }

    private static TranslationTextComponent addVector3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Components are summed pairwise, then wrapped in a Vec3d, which selects the Vec3d
        // overload of answerAssembler.
        double x = x1+x2;
        double y = y1+y2;
        double z = z1+z2;
        return answerAssembler(new Vec3d(x,y,z));
    }

    private static TranslationTextComponent subtractVector3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        // The second vector is taken from the first, component by component.
        double x = x1-x2;
        double y = y1-y2;
        double z = z1-z2;
        return answerAssembler(new Vec3d(x,y,z));
    }

    private static TranslationTextComponent addVector2d(double x1, double y1, double x2, double y2) {
        // 2d results use no vector type, so the text is built by hand as (x, y): 1 2 3 4 gives
        // (4.0, 6.0).
        double x = x1+x2;
        double y = y1+y2;
        return answerAssembler("(" + x + ", " + y + ")");
    }

    private static TranslationTextComponent subtractVector2d(double x1, double y1, double x2, double y2) {
        // Same format; 1 2 3 4 gives (-2.0, -2.0).
        double x = x1-x2;
        double y = y1-y2;
        return answerAssembler("(" + x + ", " + y + ")");
    }

    private static TranslationTextComponent dotProduct3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Sum of componentwise products; 1 2 3 and 4 5 6 give 4 + 10 + 18 = 32.0.
        double dot = (x1*x2)+(y1*y2)+(z1*z2);
        return answerAssembler(dot);
    }

    private static TranslationTextComponent crossProduct3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        // i, j and k are the determinant expansion of the cross product; unit x crossed with unit
        // y gives (0, 0, 1), and swapping the two vectors negates every component.
        double i = (y1*z2) - (z1*y2);
        double j = (z1*x2) - (x1*z2);
        double k = (x1*y2) - (y1*x2);
        return answerAssembler(new Vec3d(i,j,k));
    }

    private static TranslationTextComponent dotProduct2d(double x1, double y1, double x2, double y2) {
        // 1 2 and 3 4 give 3 + 8 = 11.0.
        double dot = (x1*x2)+(y1*y2);
        return answerAssembler(dot);
    }

    private static TranslationTextComponent crossProduct2d(double x1, double y1, double x2, double y2) {
        // Returns the z component of the 3d cross product of (x1, y1, 0) and (x2, y2, 0); 1 0 and
        // 0 1 give 1.0, and swapping the vectors gives -1.0.
        double cross = (x1*y2)-(y1*x2);
        return answerAssembler(cross);
    }

    private static TranslationTextComponent lengthVector3d(double x, double y, double z) {
        // Euclidean norm; 2 3 6 gives sqrt(49) = 7.0. The squares overflow to Infinity once a
        // component exceeds about 1.3e154.
        double length = Math.sqrt(x*x + y*y + z*z);
        return answerAssembler(length);
    }

    private static TranslationTextComponent lengthVector2d(double x, double y) {
        // 3 4 gives 5.0.
        double length = Math.sqrt(x*x + y*y);
        return answerAssembler(length);
    }

    private static TranslationTextComponent distance3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Differences are squared, so the order of the two points does not change the result; (0,
        // 0, 0) to (1, 2, 2) gives 3.0.
        double distance = Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2) + Math.pow(z2 - z1, 2));
        return answerAssembler(distance);
    }

    private static TranslationTextComponent distance2d(double x1, double y1, double x2, double y2) {
        // (0, 0) to (3, 4) gives 5.0.
        double distance = Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
        return answerAssembler(distance);
    }
}
