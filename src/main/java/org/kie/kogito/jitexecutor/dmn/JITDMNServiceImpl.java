/*
 * Runs DMN models sent as XML text on a Camunda DMN engine and, on request, explains each
 * decision's result with a LIME-style linear fit. Both public methods parse through decisions and
 * evaluate through evaluate. The explaining method then re-evaluates perturbed copies of the
 * context, adds each outcome into one weighted normal-equation matrix per decision, and hands each
 * matrix to solve. The engine and the unseeded Random belong to the application-scoped instance
 * and serve every call, so saliencies can vary between runs.
 */
package org.kie.kogito.jitexecutor.dmn;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.enterprise.context.ApplicationScoped;

import org.camunda.bpm.dmn.engine.DmnDecision;
import org.camunda.bpm.dmn.engine.DmnDecisionResultEntries;
import org.camunda.bpm.dmn.engine.DmnEngine;
import org.camunda.bpm.dmn.engine.DmnEngineConfiguration;
import org.camunda.bpm.model.dmn.Dmn;

@ApplicationScoped
public class JITDMNServiceImpl implements JITDMNService {

    private final DmnEngine engine = DmnEngineConfiguration.createDefaultDmnEngineConfiguration().buildEngine();
    private final int limeSampleSize;
    private final int limeNoOfPerturbation;
    private final Random random = new Random();

    /**
     * Both values are unboxed here, so a null for either throws NullPointerException at
     * construction.
     */
    public JITDMNServiceImpl(Integer limeSampleSize, Integer limeNoOfPerturbation) {
        this.limeSampleSize = limeSampleSize;
        this.limeNoOfPerturbation = limeNoOfPerturbation;
    }

    @Override
    public Map<String, Object> evaluateModel(String modelXML, Map<String, Object> context) {
        return evaluate(decisions(modelXML), context);
    }

    private Collection<DmnDecision> decisions(String modelXML) {
        // The REST layer returns this message with status 400 when a request has no model.
        if (modelXML == null) {
            throw new IllegalArgumentException("The model is missing");
        }
        return engine.parseDecisionRequirementsGraph(Dmn.readModelFromStream(
                new ByteArrayInputStream(modelXML.getBytes(StandardCharsets.UTF_8)))).getDecisions();
    }

    /** Per decision: one matched rule gives its only output or an object of its outputs, several a list, none null. */
    private Map<String, Object> evaluate(Collection<DmnDecision> decisions, Map<String, Object> context) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (DmnDecision decision : decisions) {
            List<Object> values = new ArrayList<>();
            for (DmnDecisionResultEntries entries : engine.evaluateDecision(decision, context)) {
                // A rule with several outputs becomes a copy of its entry map keyed by output
                // name, e.g. {a: pos, b: 1}.
                values.add(entries.size() == 1 ? entries.getSingleEntry() : new LinkedHashMap<>(entries.getEntryMap()));
            }
            // Example: two matched rules yielding one and two give [one, two]. With no match the
            // key is still present, mapped to null.
            result.put(decision.getName(), values.isEmpty() ? null : values.size() == 1 ? values.get(0) : values);
        }
        return result;
    }

    /**
     * LIME: sample-size perturbed copies of the context (numbers moved by noise, booleans flipped), each changing
     * no-of-perturbation inputs picked at random; per decision, a linear model weighted by closeness to the original is fitted
     * over which inputs were changed against the outcome (a number as such, else 1 when it equals the original). Its
     * coefficients are the saliencies.
     */
    @Override
    public Map<String, Object> evaluateModelAndExplain(String modelXML, Map<String, Object> context) {
        Collection<DmnDecision> decisions = decisions(modelXML);
        Map<String, Object> dmnResult = evaluate(decisions, context);
        // Fixes the column order: column 0 is the intercept and column i + 1 stands for
        // inputs.get(i).
        List<String> inputs = new ArrayList<>(context.keySet());
        int p = inputs.size() + 1;
        Map<String, double[][]> equations = new LinkedHashMap<>();
        // Each matrix is p rows by p + 1 columns: the square part sums weight times row times row,
        // and the last column sums weight times row times y.
        dmnResult.keySet().forEach(decision -> equations.put(decision, new double[p][p + 1]));
        // The bound is inclusive, so limeSampleSize + 1 evaluations run, 301 with the default 300.
        for (int s = 0; s <= limeSampleSize; s++) {
            Map<String, Object> perturbed = new HashMap<>(context);
            double[] row = new double[p];
            row[0] = 1;
            int changed = 0;
            List<String> picked = new ArrayList<>(inputs);
            Collections.shuffle(picked, random);
            // sample 0 is the original context
            for (String input : picked.subList(0, s == 0 ? 0 : Math.min(limeNoOfPerturbation, p - 1))) {
                Object value = context.get(input);
                if (value instanceof Number) {
                    double number = ((Number) value).doubleValue();
                    // The standard deviation is half the magnitude but at least 0.5: 30 moves with
                    // deviation 15, and 0 with deviation 0.5. The new value is a Double.
                    perturbed.put(input, number + random.nextGaussian() * Math.max(Math.abs(number), 1) / 2);
                } else if (value instanceof Boolean) {
                    perturbed.put(input, !(Boolean) value);
                } else {
                    // Other values keep their column at 0 and are not counted as changed, so a
                    // sample that picks only such inputs repeats the original context.
                    continue;
                }
                row[inputs.indexOf(input) + 1] = 1;
                changed++;
            }
            // For example, 1 changed input of 3 gives 0.333. An empty context gives 0/0, which is
            // NaN, but then there are no input columns and every saliency map comes out empty.
            double distance = (double) changed / inputs.size();
            // Gaussian kernel of width 0.75, since 0.5625 is 0.75 squared: distance 0.333 gives
            // exp(-0.198), about 0.82, while sample 0 weighs 1.
            double weight = Math.exp(-distance * distance / 0.5625);
            Map<String, Object> result;
            // A sample whose evaluation throws is scored as if every decision returned null,
            // instead of aborting the explanation.
            try {
                result = evaluate(decisions, perturbed);
            } catch (RuntimeException e) {
                result = Collections.emptyMap();
            }
            for (Map.Entry<String, double[][]> equation : equations.entrySet()) {
                Object original = dmnResult.get(equation.getKey());
                Object value = result.get(equation.getKey());
                // A numeric outcome enters as the sampled value itself. Any other outcome gives 1
                // when unchanged and 0 when changed, e.g. Group staying adult gives 1. A numeric
                // original with a non-numeric sample gives 0.
                double y = original instanceof Number && value instanceof Number ? ((Number) value).doubleValue()
                        : Objects.equals(original, value) ? 1 : 0;
                double[][] a = equation.getValue();
                for (int i = 0; i < p; i++) {
                    for (int j = 0; j < p; j++) {
                        // A 0 in the row adds nothing, so an input that is never changed keeps an
                        // all-zero row and column.
                        a[i][j] += weight * row[i] * row[j];
                    }
                    a[i][p] += weight * row[i] * y;
                }
            }
        }
        Map<String, Object> saliencies = new LinkedHashMap<>();
        equations.forEach((decision, a) -> {
            double[] coefficients = solve(a);
            Map<String, Object> saliency = new LinkedHashMap<>();
            for (int i = 1; i < p; i++) {
                // The index shift skips the intercept. Magnitudes under 1e-9 become 0.0, so
                // round-off shows as no saliency.
                saliency.put(inputs.get(i - 1), Math.abs(coefficients[i]) < 1e-9 ? 0.0 : coefficients[i]);
            }
            saliencies.put(decision, saliency);
        });
        return Map.of("dmnResult", dmnResult, "saliencies", saliencies);
    }

    /** Solves the normal equations [A|b] by Gauss-Jordan elimination; an unknown without a pivot (an input never changed) is 0. */
    static double[] solve(double[][] a) {
        int p = a.length;
        double[] x = new double[p];
        // pivotOf maps a column to its pivot row, or -1 for none; used stops a row from pivoting
        // twice.
        int[] pivotOf = new int[p];
        Arrays.fill(pivotOf, -1);
        boolean[] used = new boolean[p];
        for (int c = 0; c < p; c++) {
            int pivot = -1;
            for (int r = 0; r < p; r++) {
                if (!used[r] && Math.abs(a[r][c]) > 1e-9 && (pivot < 0 || Math.abs(a[r][c]) > Math.abs(a[pivot][c]))) {
                    pivot = r;
                }
            }
            if (pivot < 0) {
                // Reached when every unused row is within 1e-9 of zero in this column, as in a
                // column the accumulation left all-zero.
                continue;
            }
            used[pivot] = true;
            pivotOf[c] = pivot;
            for (int r = 0; r < p; r++) {
                // f = 0 leaves the pivot row as it is. Starting at k = c is enough: earlier pivot
                // columns are already zero outside their pivot rows, and skipped columns are never
                // read again.
                double f = r == pivot ? 0 : a[r][c] / a[pivot][c];
                for (int k = c; k <= p; k++) {
                    a[r][k] -= f * a[pivot][k];
                }
            }
        }
        for (int c = 0; c < p; c++) {
            // Example: [[2, 0, 4], [0, 0, 0]] pivots column 0 on row 0 and skips column 1, giving
            // x = [2, 0].
            x[c] = pivotOf[c] < 0 ? 0 : a[pivotOf[c]][p] / a[pivotOf[c]][c];
        }
        return x;
    }
}
