package inmethod.commons.rdb;

import java.util.Vector;

/**
 * Rows of a result, one element a row: a raw HashMap of column name to value.
 */
public class DataSet extends Vector {
}
