/*
 * Plain holder grouping a generated Java class definition with signature lists keyed by string and
 * the errors collected for that class.
 */
package dama.transfer.scope.definition;

import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.transfer.scope.signiture.FunctionSigniture;

import java.util.ArrayList;
import java.util.HashMap;

public class KotodamaClassDefinition{
  public ClassDefinition javaClassDefinition;
  public HashMap< String, ArrayList<FunctionSigniture> > moveFunctionList;
  public ArrayList<KotodamaException> errors;
}
