/*
 * Registers the mod's command tree on a fresh dispatcher by posting a server-start event, as the
 * server would, then types /math commands and checks what comes back. Every check goes through
 * reply, which clears the shared feedback list, runs one command, and demands a return of 1 and
 * exactly one message. assertReplies compares that message exactly, while assertAnswersNear parses
 * the number after "Answer = " and allows a small tolerance. The fields are static and shared by
 * every test, so the checks stay independent only because reply clears the list before each
 * command.
 */
package selvimex.math.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import selvimex.math.MathMod;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs typed /math commands through the mod as the server joins it, and reads the feedback. */
class MathCommandTest {
    /**
     * Collects every message the source sends; it is shared by all tests and cleared before each
     * command.
     */
    private static final List<String> feedback = new ArrayList<>();
    /**
     * Feedback goes into the list instead of to a player or a console, so a test can read it back.
     */
    private static final CommandSource source = new CommandSource(feedback::add);
    /**
     * The dispatcher is empty until startServer posts the start event.
     */
    private static final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    @BeforeAll
    static void startServer() {
        // The constructor registers the mod on the static event bus; without it the post below
        // reaches no listener, and every command is refused because the dispatcher has no roots.
        new MathMod();
        // Posting the start event makes the mod register /math on this dispatcher, in the same
        // order the server stub follows.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(dispatcher));
    }

    /**
     * Runs one command and returns its single message; the command text is the failure message of
     * each assertion.
     */
    private static String reply(String command) throws CommandSyntaxException {
        // Clearing first keeps a message from an earlier command from being counted here.
        feedback.clear();
        assertEquals(1, dispatcher.execute(command, source), command);
        assertEquals(1, feedback.size(), command);
        return feedback.get(0);
    }

    /** Pairs of a typed command and its exact reply. */
    private static void assertReplies(String... commandsAndReplies) throws CommandSyntaxException {
        // Steps by two: element i is a command and element i + 1 is its expected reply, so an
        // odd-length list throws ArrayIndexOutOfBoundsException on its last pair.
        for (int i = 0; i < commandsAndReplies.length; i += 2) {
            assertEquals(commandsAndReplies[i + 1], reply(commandsAndReplies[i]), commandsAndReplies[i]);
        }
    }

    /** Pairs of a typed command and the number its answer must come close to. */
    private static void assertAnswersNear(Object... commandsAndValues) throws CommandSyntaxException {
        for (int i = 0; i < commandsAndValues.length; i += 2) {
            String command = (String) commandsAndValues[i];
            String reply = reply(command);
            // An error reply fails here with its text shown, before parseDouble could throw on it.
            assertTrue(reply.startsWith("Answer = "), command + ": " + reply);
            // substring(9) drops the 9 characters of "Answer = ", so "Answer = 2.0000000001" gives
            // 2.0000000001, within 1e-9 of 2.0. The cast needs boxed Double values, so an int such
            // as 2 would throw ClassCastException.
            assertEquals((Double) commandsAndValues[i + 1], Double.parseDouble(reply.substring(9)), 1e-9, command);
        }
    }

    @Test
    void arithmetic() throws CommandSyntaxException {
        assertReplies(
            "math add 2 2", "Answer = 4.0",
            "math subtract 5 3", "Answer = 2.0",
            "math multiply 4 2.5", "Answer = 10.0",
            "math divide 7 2", "Answer = 3.5",
            "math divide 1 0", "Answer = Infinity",
            "math remainder -7 3", "Answer = -1.0");
    }

    @Test
    void rootsAndPowers() throws CommandSyntaxException {
        assertReplies(
            "math sqrt 9", "Answer = 3.0",
            "math sqrt -9", "Answer = 3.0i",
            "math power 2 10", "Answer = 1024.0",
            "math nthRt -8 3", "Error: cannot take the 3.0th root of a negative number.");
        // Results that need not come out exact are checked within 1e-9 instead of by their text.
        assertAnswersNear("math nthRt 8 3", 2.0, "math sqrt 2", Math.sqrt(2));
    }

    @Test
    void random() throws CommandSyntaxException {
        // Equal bounds must give that bound back.
        assertReplies("math random 5 5", "Answer = 5.0");
        Set<Double> faces = new HashSet<>();
        // If each face is equally likely, missing one face in 200 rolls has a chance of about 6 ×
        // (5/6)^200, near 1e-15, so the face check is not flaky in practice.
        for (int i = 0; i < 200; i++) {
            double roll = Double.parseDouble(reply("math random 1 6").substring(9));
            // Each roll must be a whole number within both bounds, with 1 and 6 included.
            assertTrue(roll >= 1 && roll <= 6 && roll == Math.floor(roll), "rolled " + roll);
            faces.add(roll);
        }
        // All six faces must appear, which shows both ends of the range are reachable.
        assertEquals(6, faces.size(), "faces rolled in 200 tries: " + faces);
    }

    @Test
    void logarithms() throws CommandSyntaxException {
        assertReplies(
            "math log10 1000", "Answer = 3.0",
            "math log10 0", "Error: answer is undefined",
            "math ln -1", "Error: answer is undefined");
        assertAnswersNear("math ln 10", Math.log(10), "math exp 1", Math.E);
    }

    @Test
    void trigonometryInRadians() throws CommandSyntaxException {
        // "asin 1 2" passes 1 and 2, and the expected pi/6 is asin(0.5), so the inverse functions
        // are checked against the ratio of their two numbers.
        assertAnswersNear(
            "math sin 0.5", Math.sin(0.5),
            "math cos 0.5", Math.cos(0.5),
            "math tan 0.5", Math.tan(0.5),
            "math asin 1 2", Math.PI / 6,
            "math acos 1 2", Math.PI / 3,
            "math atan 1 2", Math.atan(0.5));
    }

    @Test
    void trigonometryInDegrees() throws CommandSyntaxException {
        // sind 30 must give 0.5, and asind 1 2 must give 30, which is asin(1/2) in degrees.
        assertAnswersNear(
            "math sind 30", 0.5,
            "math cosd 30", Math.sqrt(3) / 2,
            "math tand 45", 1.0,
            "math asind 1 2", 30.0,
            "math acosd 1 2", 60.0,
            "math atand 1 2", Math.toDegrees(Math.atan(0.5)));
    }

    @Test
    void deriveAndIntegrate() throws CommandSyntaxException {
        // The expected texts fix the format: 3x^2 derives to 6.0x^1.0 with exponent 1 kept,
        // exponents 1 and 0 give plain numbers, and exponent -1 integrates to a logarithm.
        assertReplies(
            "math derive 3 x 2", "Answer = 6.0x^1.0",
            "math derive 5 y 1", "Answer = 5.0",
            "math derive 4 x 0", "Answer = 0.0",
            "math integrate 3 x 2", "Answer = 1.0x^3.0 + C",
            "math integrate 2 x -1", "Answer = 2.0 * ln|x| + C");
    }

    @Test
    void zeros() throws CommandSyntaxException {
        // The numbers are the coefficients a, b and c of ax^2 + bx + c. 1 -3 2 has two real roots,
        // and 1 2 1 has one repeated root, given once. 1 2 5 has a discriminant of 4 - 20 = -16,
        // which gives -1 ± 2i.
        assertReplies(
            "math zeros 1 -3 2", "Answer = the equation intersects the x-axis at 2.0 and 1.0",
            "math zeros 1 2 1", "Answer = the equation intersects the x-axis at -1.0",
            "math zeros 1 2 5", "Answer = the equation intersects the x-axis at -1.0 + 2.0i and -1.0 - 2.0i");
    }

    @Test
    void vectors3d() throws CommandSyntaxException {
        // Worked values: 1·4 + 2·5 + 3·6 = 32, and (2, 3, 6) has length sqrt(4 + 9 + 36) = 7.
        // Going from (1, 2, 3) to (2, 4, 5) differs by (1, 2, 2), a distance of 3.
        assertReplies(
            "math dotProduct3d 1 2 3 4 5 6", "Answer = 32.0",
            "math crossProduct3d 1 2 3 4 5 6", "Answer = (-3.0, 6.0, -3.0)",
            "math addVector3d 1 2 3 4 5 6", "Answer = (5.0, 7.0, 9.0)",
            "math subtractVector3d 1 2 3 4 5 7", "Answer = (-3.0, -3.0, -4.0)",
            "math lengthVector3d 2 3 6", "Answer = 7.0",
            "math distance3d 1 2 3 2 4 5", "Answer = 3.0");
    }

    @Test
    void vectors2d() throws CommandSyntaxException {
        // crossProduct2d gives the scalar 1·4 - 2·3 = -2, and (1, 1) to (4, 5) differs by (3, 4),
        // a distance of 5.
        assertReplies(
            "math dotProduct2d 1 2 3 4", "Answer = 11.0",
            "math crossProduct2d 1 2 3 4", "Answer = -2.0",
            "math addVector2d 1 2 3 4", "Answer = (4.0, 6.0)",
            "math subtractVector2d 1 2 3 5", "Answer = (-2.0, -3.0)",
            "math lengthVector2d 3 4", "Answer = 5.0",
            "math distance2d 1 1 4 5", "Answer = 5.0");
    }

    @Test
    void refusesInputThatDoesNotFitTheTree() {
        // Cleared first, so the final check sees only messages from these four commands.
        feedback.clear();
        // Too few numbers, an unknown operation, a non-number and an extra number must each be
        // refused before any command runs.
        for (String command : new String[] {"math add 2", "math plus 2 2", "math add two 2", "math add 2 2 2"}) {
            assertThrows(CommandSyntaxException.class, () -> dispatcher.execute(command, source), command);
        }
        // A refused command must send no feedback.
        assertEquals(0, feedback.size());
    }
}
